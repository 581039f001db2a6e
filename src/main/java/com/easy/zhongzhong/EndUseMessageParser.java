/*
 * Acts only on JSON messages whose "atype" is "endUse". It reads the cost from "acontent", opens
 * EndUseCarActivity with it when the app is alive and in the foreground, and then blanks the
 * stored bike id.
 */
package com.easy.zhongzhong;

import android.content.Context;
import android.content.Intent;

import com.easy.appcontroller.global.GlobalVar;
import com.easy.zhongzhong.ui.app.main.view.EndUseCarActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class EndUseMessageParser {
    public static void parse(Context context, JSONObject json) throws JSONException{
        String messageType = json.getString("atype");
        if (messageType.equals("endUse")){
            double cost=json.getJSONObject("acontent").getDouble("cost");
            // Errors while starting the activity are only printed, so the bike id below is still
            // reset. A missing "atype" or cost throws JSONException before the reset.
            try {
                if (GlobalVar.isAlive()){
                    if (!AppUtils.isAppBackground(context)){
                        Intent it=EndUseCarActivity.getGoIntentWithFilag(context,cost);
                        context.startActivity(it);
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            GlobalVar.getUserInfo().setBikeId("");
        }
    }
}
