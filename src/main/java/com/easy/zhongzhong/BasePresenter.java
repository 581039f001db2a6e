package com.easy.zhongzhong;

/**
 * MVP 中 presenter 的基类：创建时建好 model；attach 绑定 view，detach 解绑并取消 model 的请求。
 * 回调里先判断 getView() 是否为 null
 */
public abstract class BasePresenter<V extends BaseView, M extends BaseModel> {

    protected M model;
    private V view;

    @SuppressWarnings("unchecked")
    public BasePresenter() {
        model = (M) initModel();
    }

    protected abstract BaseModel createModel();

    protected BaseModel initModel() {
        return createModel();
    }

    public void attach(V view) {
        this.view = view;
    }

    public void detach() {
        view = null;
        model.cancelAll();
    }

    public V getView() {
        return view;
    }

    public M getModel() {
        return model;
    }
}
