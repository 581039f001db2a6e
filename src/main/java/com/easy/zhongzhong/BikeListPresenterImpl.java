/*
 * Turns a list style code into status and lock-state filters and drives refresh and load-more
 * requests through the model, keeping the page index in step with the callbacks. refreshList asks
 * for page 0 and leaves the index to BikeListRefreshCallback. loadList advances the index before
 * asking, and BikeListLoadCallback steps it back on failure. A style code that getPageParams
 * rejects is reported to the view and no request is made.
 */
package com.easy.zhongzhong;

public class BikeListPresenterImpl extends BikeListContract.BikeListPresenter {

    @Override
    protected BaseModel createModel() {
        return createBikeListModel();
    }

    protected BikeListContract.BikeListModel createBikeListModel(){
        return new BikeListModelImpl();
    }
    @Override
    public void refreshList(String userId, int index) {
        int[] param = getPageParams(index);
        if (param == null){
            if (getView() != null){
                getView().refreshFail("请求参数有误");
            }
        }else {
            LogUtils.e("http:currentPage"+pageIndex);
            // The page index is not touched here; the callback resets it to 0 only once the
            // refresh succeeds, so a failed refresh keeps the current position.
            model.requestList(userId, param[0], param[1], 0,pageSize,new BikeListRefreshCallback(this));
        }
    }

    @Override
    public void loadList(String userId, int index) {
        int[] param = getPageParams(index);
        if (param == null){
            if (getView() != null){
                getView().refreshFail("请求参数有误");
            }
        }else {
            // Incremented before the request so the next page is fetched, for example from 0 to 1
            // after the first page; BikeListLoadCallback decrements it if the request fails.
            pageIndex++;
            LogUtils.e("http:currentPage"+pageIndex);
            model.requestList(userId, param[0], param[1],pageIndex,pageSize,new BikeListLoadCallback(this));
        }
    }

    // maps a list style to {status, isLocked}; null for an unknown style
    private int[] getPageParams(int index){
        // Both slots start at -1, and only styles 10 to 15 overwrite them. For example, style 12
        // gives {2, 2} and style 15 gives {0, 0}, while any other code keeps the -1 values that
        // the final check turns into null.
        int[] param = new int[]{-1,-1};
        switch (index){
            case 10:
                param[0] = 0;
                param[1] = 2;
                break;
            case 11:
                param[0] = 1;
                param[1] = 2;
                break;
            case 12:
                param[0] = 2;
                param[1] = 2;
                break;
            case 13:
                param[0] = 3;
                param[1] = 2;
                break;
            case 14:
                param[0] = 4;
                param[1] = 2;
                break;
            case 15:
                param[0] = 0;
                param[1] = 0;
                break;
        }
        LogUtils.e("style:" + index + " param:" + param[0] + "," + param[1]);
        return (param[0] == -1 || param[1] == -1) ? null : param;
    }
}
