/*
 * Converts each OkGo response into a BaseObjectBean: convertResponse reads the body text, finds
 * the type the subclass fixed for T, and parse fills status, msg and data; anything thrown reaches
 * onError, which logs it.
 */
package com.easy.zhongzhong;

import com.easy.appcontroller.base.model.BaseObjectBean;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONObject;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

/**
 * 把返回的 json 按子类声明的类型参数（如 BaseObjectBean<List<BikeBean>>）转换；
 * 转换失败时抛出异常，由 onError 收到
 */
public abstract class JsonCallback<T> extends AbsCallback<T> {

    @SuppressWarnings("unchecked")
    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        ResponseBody body = response.body();
        String json = body == null ? null : body.string();
        if (json == null || json.trim().length() == 0) {
            throw new IllegalStateException("返回数据为空");
        }
        // The direct subclass must name a concrete type: for SearchSpotCallback the superclass is
        // ResponseCallback<BaseObjectBean<List<SpotBean>>>, giving BaseObjectBean<List<SpotBean>>;
        // a raw or generic subclass breaks this cast.
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        Object result = parse(json, type);
        if (result == null) {
            throw new IllegalStateException("数据解析失败: " + json);
        }
        return (T) result;
    }

    private static Object parse(String json, Type type) throws Exception {
        // 外层 {status, msg, data}，data 按 BaseObjectBean 的类型参数转换
        JSONObject root = new org.json.alipay.b(json);
        Object data = TypeUtils.parseValue(root.opt("data"), TypeUtils.getTypeArgument(type, 0));
        // isNull is tested first, so a missing or json-null msg is stored as null instead of going
        // through optString.
        String msg = root.isNull("msg") ? null : root.optString("msg");
        return new BaseObjectBean<>(root.optInt("status"), msg, data);
    }

    @Override
    public void onError(Response<T> response) {
        super.onError(response);
        LogUtils.e(getClass().getSimpleName(), response.getException());
    }
}
