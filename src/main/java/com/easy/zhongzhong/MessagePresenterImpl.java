/*
 * Connects the message screen to MessageModelImpl: createModel supplies the model, and getMessage
 * passes a new MessageListener so the reply reaches this presenter's view.
 */
package com.easy.zhongzhong;

public class MessagePresenterImpl extends MessageContract.MessagePresenter {

    @Override
    protected BaseModel createModel() {
        return createModelImpl();
    }

    /**
     * Subclasses can override this factory to supply another model.
     */
    protected MessageContract.MessageModel createModelImpl() {
        return new MessageModelImpl();
    }


    @Override
    public void getMessage(String userId, long timestamp) {
        getModel().getMessage(userId, timestamp, new MessageListener(this));
    }

}
