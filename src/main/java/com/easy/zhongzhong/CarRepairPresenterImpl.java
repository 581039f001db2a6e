/*
 * Forwards each repair action to the model with a callback that reports to the view. It also keeps
 * a repair time that falls back to the current clock while unset.
 */
package com.easy.zhongzhong;

public class CarRepairPresenterImpl extends CarRepairContract.CarRepairPresenter {
    @Override
    protected BaseModel createModel() {
        return createCarRepairModel();
    }

    protected CarRepairContract.CarRepairModel createCarRepairModel(){
        return new CarRepairModelImpl();
    }
    @Override
    public void changeCarStatu(String bikeId, int status) {
        getModel().changeCarStatu(bikeId, status, new ChangeCarStatusPresenterCallback(this,status));
    }

    @Override
    public void confirmCarRepair(String bikeId) {
        getModel().confirmCarRepair(bikeId, new ConfirmCarRepairPresenterCallback(this));
    }

    @Override
    public void getCarInfo(String bikeCode) {
        getModel().getCarInfo(bikeCode, new GetCarInfoPresenterCallback(this));
    }

    @Override
    public void endCarCast(String bikeId, long timestamp) {
        getModel().endCarCost(bikeId, timestamp, new EndCarCastPresenterCallback(this));
    }

    @Override
    public void getSubmitRepairTime(String bikeId) {
        model.getSubmitRepairTime(bikeId,new SubmitRepairTimePresenterCallback(this));
    }

    /**
     * -1 means no repair time has been stored; the field is package-private, so code in the same
     * package can set it.
     */
    long repairTime = -1;
    /**
     * Returns the stored time when one is set, otherwise the current time in milliseconds; with
     * repairTime at -1, each call returns a fresh System.currentTimeMillis() value.
     */
    public long getSubmitRepairTime(){
        return repairTime == -1?System.currentTimeMillis():repairTime;
    }
}
