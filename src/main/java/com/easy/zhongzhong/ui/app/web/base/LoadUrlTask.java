/*
 * Loads one URL into the activity's WebView on the UI thread and records it in the history that
 * canBackFrontPage walks.
 */
package com.easy.zhongzhong.ui.app.web.base;

import com.easy.zhongzhong.LogUtils;
import com.easy.zhongzhong.R;
import com.easy.zhongzhong.StringUtils;

class LoadUrlTask implements Runnable {
    final BaseWebActivity activity;
    final String url;

    LoadUrlTask(BaseWebActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void run() {
        try {
            // mUrl is updated before the null check, so it changes even when the WebView is gone.
            activity.mUrl = StringUtils.removeEmpty(url);
            if (activity.mWvContent != null) {
                activity.mWvContent.loadUrl(activity.mUrl);
                boolean isExistUrl = false;
                // A URL already anywhere in the list is not added again, so the list keeps
                // first-visit order with each URL once.
                for (String item : activity.mUrlsCollection) {
                    if (item.equals(activity.mUrl)) {
                        isExistUrl = true;
                        break;
                    }
                }
                if (!isExistUrl) {
                    activity.mUrlsCollection.add(activity.mUrl);
                }
                // The close icon appears once more than two distinct URLs are recorded, as at the
                // third page. It is cleared at two or fewer.
                if (activity.mUrlsCollection.size() > 2) {
                    activity.mCtbTitle.setLeftIcon(R.drawable.icon_x_small);
                } else {
                    activity.mCtbTitle.setLeftIcon(null);
                }
            }
            // The raw url argument is logged; any exception in the task is printed and swallowed.
            LogUtils.e(activity.getActivity().getClass().getSimpleName(), "正在加载网址: " + url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
