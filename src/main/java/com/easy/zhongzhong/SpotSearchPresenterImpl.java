/*
 * Turns each view request into a model call with a matching result callback. First loads start at
 * "0", load-more passes the caller's page, and every request asks for 20 rows.
 */
package com.easy.zhongzhong;

public class SpotSearchPresenterImpl extends SpotSearchContract.SpotPresenter {
    @Override
    protected BaseModel createModel() {
        return createSpotModel();
    }

    /**
     * A subclass can override this to supply another SpotModel, and createModel returns whatever
     * it builds.
     */
    protected SpotSearchContract.SpotModel createSpotModel() {
        return new SpotSearchModelImpl();
    }

    @Override
    public void getProvince() {
        getModel().getProvince(new ProvinceResultCallback(this));
    }

    @Override
    public void getSpot(String provinceId) {
        getModel().getSpot(provinceId, "0", "20", new SpotResultCallback(this));
    }

    @Override
    public void loadMoreSpot(String provinceId, String curPage) {
        // The view keeps track of curPage. The presenter only forwards it alongside the same row
        // count.
        getModel().getSpot(provinceId, curPage, "20", new LoadMoreSpotResultCallback(this));
    }

    @Override
    public void getSearchSpot(String provinceId, String searchText) {
        getModel().getSearchSpot(provinceId, searchText, "0", "20", new SearchSpotResultCallback(this));
    }

    @Override
    public void loadMoreSearchSpot(String provinceId, String searchText, String curPage) {
        getModel().getSearchSpot(provinceId, searchText, curPage, "20", new LoadMoreSearchSpotResultCallback(this));
    }


}
