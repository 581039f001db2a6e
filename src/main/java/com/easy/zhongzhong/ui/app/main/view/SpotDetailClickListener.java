/*
 * Click handler for a spot card. At click time it reads the card's context, the address text
 * currently shown and its mRichInfo, then starts the spot detail screen with the intent
 * SpotDetailActivity builds from them.
 */
package com.easy.zhongzhong.ui.app.main.view;

import android.view.View;

import com.easy.zhongzhong.ui.app.spot.SpotDetailActivity;

class SpotDetailClickListener implements View.OnClickListener {
    final MainMapSpotCardView cardView;

    SpotDetailClickListener(MainMapSpotCardView cardView) {
        this.cardView = cardView;
    }

    @Override
    public void onClick(final View v) {
        cardView.mContext.startActivity(SpotDetailActivity.getSpotDetailIntent(cardView.mContext, cardView.mTvSpotAddrName.getText().toString(), cardView.mRichInfo));
    }
}
