/*
 * Tells the view an open-car request has started, then asks the model to perform it, with
 * OpenCarCallback reporting the outcome.
 */
package com.easy.zhongzhong;

public class OpenCarPresenter extends OpenCarContract.OpenCarPresenter{
    @Override
    protected BaseModel createModel() {
        return createCarModel();
    }

    protected OpenCarContract.OpenCarModel createCarModel(){
        return new OpenCarModelImpl();
    }

    @Override
    public void openCar(String userId,String code, String bikeNumber) {
        if (getView() != null){
            // The start notice is sent before the request, so it comes before any success or
            // failure notice.
            getView().openCarStart();
        }
        getModel().openCar(userId,code,bikeNumber,new OpenCarCallback(this));
    }
}
