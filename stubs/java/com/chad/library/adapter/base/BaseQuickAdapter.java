// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library): quick adapter on the support RecyclerView,
// with an empty view, a load-more footer and click listeners.
package com.chad.library.adapter.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    public static final int ALPHAIN = 0x00000001;
    private static final int TYPE_EMPTY = 0x00000555;
    private static final int TYPE_LOAD_MORE = 0x00000546;
    private static final int LOAD_IDLE = 0, LOAD_RUNNING = 1, LOAD_FAIL = 2, LOAD_END = 3;

    protected Context mContext;
    protected int mLayoutResId;
    protected LayoutInflater mLayoutInflater;
    protected List<T> mData;

    private FrameLayout mEmptyLayout;
    private RecyclerView mRecyclerView;
    private RequestLoadMoreListener mLoadMoreListener;
    private boolean mLoadMoreEnable;
    private int mLoadState = LOAD_IDLE;
    private OnItemClickListener mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;
    private OnItemLongClickListener mOnItemLongClickListener;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        mLayoutResId = layoutResId;
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    /**
     * A null collection just empties the list here; the library's replaceData passes it to addAll
     * and so throws.
     */
    public void replaceData(Collection<? extends T> data) {
        if (data != mData) {
            mData.clear();
            if (data != null) mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Null is ignored and the whole list is redrawn here, whereas the library's addData notifies
     * only the inserted range.
     */
    public void addData(Collection<? extends T> newData) {
        if (newData != null) mData.addAll(newData);
        notifyDataSetChanged();
    }

    /**
     * Out-of-range positions are ignored here, while the library removes straight from the list
     * and so throws; it also notifies only the removed item instead of redrawing every row.
     */
    public void remove(int position) {
        if (position < 0 || position >= mData.size()) return;
        mData.remove(position);
        notifyDataSetChanged();
    }

    /** Shown as the only item while the data is empty. */
    public void setEmptyView(View emptyView) {
        if (mEmptyLayout == null) {
            mEmptyLayout = new FrameLayout(emptyView.getContext());
            mEmptyLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        mEmptyLayout.removeAllViews();
        if (emptyView.getParent() instanceof ViewGroup) ((ViewGroup) emptyView.getParent()).removeView(emptyView);
        mEmptyLayout.addView(emptyView);
        notifyDataSetChanged();
    }

    /**
     * Always 0 in this stub, which has no header views; the library counts those added with
     * addHeaderView.
     */
    public int getHeaderLayoutCount() {
        return 0;
    }

    /** Load animations are not played. */
    public void openLoadAnimation(int animationType) {
    }

    public void bindToRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        if (recyclerView.getAdapter() != this) recyclerView.setAdapter(this);
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        mLoadMoreListener = listener;
        mLoadMoreEnable = true;
        mLoadState = LOAD_IDLE;
        if (mRecyclerView == null) mRecyclerView = recyclerView;
    }

    public void setEnableLoadMore(boolean enable) {
        mLoadMoreEnable = enable;
        mLoadState = LOAD_IDLE;
        notifyDataSetChanged();
    }

    public void loadMoreComplete() {
        setLoadState(LOAD_IDLE);
    }

    public void loadMoreEnd() {
        setLoadState(LOAD_END);
    }

    public void loadMoreFail() {
        setLoadState(LOAD_FAIL);
    }

    private void setLoadState(int state) {
        mLoadState = state;
        if (loadMoreCount() > 0) notifyItemChanged(mData.size());
    }

    /** Turns load-more off once the bound list shows all of its items without scrolling. */
    public void disableLoadMoreIfNotFullPage() {
        if (mRecyclerView == null) return;
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                RecyclerView.LayoutManager manager = mRecyclerView.getLayoutManager();
                if (!(manager instanceof LinearLayoutManager)) return;
                LinearLayoutManager linear = (LinearLayoutManager) manager;
                if (linear.findFirstCompletelyVisibleItemPosition() <= 0
                        && linear.findLastCompletelyVisibleItemPosition() + 1 >= mData.size()) {
                    setEnableLoadMore(false);
                }
            }
        });
    }

    private boolean showEmpty() {
        return mEmptyLayout != null && mData.isEmpty();
    }

    private int loadMoreCount() {
        return mLoadMoreListener != null && mLoadMoreEnable && !mData.isEmpty() ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        return showEmpty() ? 1 : mData.size() + loadMoreCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (showEmpty()) return TYPE_EMPTY;
        return position < mData.size() ? 0 : TYPE_LOAD_MORE;
    }

    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        mLayoutInflater = LayoutInflater.from(mContext);
        if (viewType == TYPE_EMPTY) {
            if (mEmptyLayout.getParent() instanceof ViewGroup) ((ViewGroup) mEmptyLayout.getParent()).removeView(mEmptyLayout);
            return (K) new BaseViewHolder(mEmptyLayout);
        }
        if (viewType == TYPE_LOAD_MORE) {
            TextView footer = new TextView(mContext);
            footer.setGravity(Gravity.CENTER);
            int padding = (int) (12 * mContext.getResources().getDisplayMetrics().density);
            footer.setPadding(padding, padding, padding, padding);
            footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            footer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mLoadState == LOAD_FAIL) setLoadState(LOAD_IDLE);
                }
            });
            return (K) new BaseViewHolder(footer);
        }
        final K holder = (K) new BaseViewHolder(mLayoutInflater.inflate(mLayoutResId, parent, false));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null && holder.getLayoutPosition() >= 0) {
                    mOnItemClickListener.onItemClick(BaseQuickAdapter.this, v, holder.getLayoutPosition() - getHeaderLayoutCount());
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return mOnItemLongClickListener != null && holder.getLayoutPosition() >= 0
                        && mOnItemLongClickListener.onItemLongClick(BaseQuickAdapter.this, v, holder.getLayoutPosition() - getHeaderLayoutCount());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        int type = holder.getItemViewType();
        if (type == TYPE_EMPTY) return;
        if (type == TYPE_LOAD_MORE) {
            ((TextView) holder.itemView).setText(mLoadState == LOAD_FAIL ? "加载失败，点击重试"
                    : mLoadState == LOAD_END ? "没有更多数据了" : "正在加载...");
            if (mLoadState == LOAD_IDLE) {
                mLoadState = LOAD_RUNNING;
                // Posted: the listener may change the adapter, which is not allowed during layout.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (mLoadState == LOAD_RUNNING && mLoadMoreListener != null) mLoadMoreListener.onLoadMoreRequested();
                    }
                });
            }
            return;
        }
        holder.setAdapter(this);
        convert(holder, mData.get(position));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    public OnItemChildClickListener getOnItemChildClickListener() {
        return mOnItemChildClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        mOnItemLongClickListener = listener;
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position);
    }
}
