package com.talrera.module.common.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.talrera.ddleyuan.R;
import com.talrera.voicebroadcast.databinding.EmptyNotNet404Binding;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * List adapter with one row layout, an optional top view, paging, and empty / no-network rows.
 *
 * <p>Rows, in order: the top view (type 1004) if set, the data rows, then at most one of: the
 * empty row (the empty layout, R.layout.ej unless set otherwise, bound by convertEmpty) once a
 * load has brought nothing; the no-network row (R.layout.ek) when a load failed with nothing to
 * show; the load-more row while more pages can come (or, with setShowEndHint, its "no more" hint
 * once they have all come).
 *
 * <p>Paging: a caller sets setRefresh(true) for the first page (pull to refresh) or false for the
 * next one, asks getNextPage() / getPageSize() for its request and hands the result to
 * onLoadSuccess (or reports onLoadError). Pages count from 1. A page shorter than the page size is
 * the last one, unless the caller says otherwise. When the load-more row comes into view the
 * OnLoadMoreListener is asked for the next page; if that load fails, the row offers a retry.
 *
 * <p>Selection: setSelectItem chooses an item (the previous one is dropped unless multi-choice
 * mode is on). Items that have a setSelected(boolean) method, as the beans of the choice lists
 * do, get it called whenever they are chosen or dropped, so their rows can draw it.
 */
public abstract class RecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    public static final int TopType = 1004;
    private static final int EmptyType = 1005;
    private static final int NoNetType = 1006;
    private static final int LoadingType = 1007;

    private static final int DEFAULT_PAGE_SIZE = 10;

    protected Context mContext;
    protected LayoutInflater mLayoutInflater;
    protected int mLayoutResId;
    protected List<T> mData = new ArrayList<>();

    private View topView;
    private int emptyResource = R.layout.ej;

    private OnLoadMoreListener onLoadMoreListener;
    private LoadingView loadingView;
    private ViewGroup footerView;

    private int pageSize = DEFAULT_PAGE_SIZE;
    /** Pages loaded since the last refresh. */
    private int page;
    private boolean refresh = true;
    private boolean hasMore;
    private boolean showEndHint;
    /** A load has finished, so an empty list means there is nothing to show. */
    private boolean loaded;
    /** The last load failed while there was nothing to show. */
    private boolean loadFailed;

    private boolean multiChoiceMode;
    private final List<T> selectItems = new ArrayList<>();

    public RecyclerAdapter(Context context, int layoutResId) {
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(context);
        this.mLayoutResId = layoutResId;
    }

    public RecyclerAdapter(Context context, int layoutResId, List<T> data) {
        this(context, layoutResId);
        if (data != null) {
            mData.addAll(data);
        }
    }

    /**
     * Binds one data row.
     */
    protected abstract void convert(BaseViewHolder holder, T item);

    /**
     * Binds the empty row. By default the empty layout's jump button (R.id.da), if it has one, is
     * hidden; a list that offers one shows it again here.
     */
    protected void convertEmpty(BaseViewHolder holder) {
        View jump = holder.getView(R.id.da);
        if (jump != null) {
            jump.setVisibility(View.GONE);
        }
    }

    // ---- data ----

    public List<T> getData() {
        return mData;
    }

    public int getDataSize() {
        return mData.size();
    }

    /**
     * The item at a data position (not counting the top view).
     */
    public T getItem(int position) {
        return mData.get(position);
    }

    /**
     * The adapter position of an item (counting the top view), or -1 if it is not in the list.
     */
    public int getItemIndex(T item) {
        int index = mData.indexOf(item);
        return index < 0 ? -1 : index + getTopCount();
    }

    /**
     * Shows the caller's list itself (later changes to it show after a notify); nothing more is
     * paged in after it.
     */
    public void setNewData(List<T> data) {
        mData = data != null ? data : new ArrayList<>();
        loaded = true;
        loadFailed = false;
        hasMore = false;
        notifyDataSetChanged();
    }

    public void addData(List<T> data) {
        if (data != null) {
            mData.addAll(data);
        }
        loaded = true;
        loadFailed = false;
        notifyDataSetChanged();
    }

    /**
     * Takes the item out of the list (and out of the chosen items); the caller then notifies.
     */
    public void removeItem(T item) {
        mData.remove(item);
        selectItems.remove(item);
    }

    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    // ---- top view, empty row ----

    public void setTopView(View view) {
        this.topView = view;
        notifyDataSetChanged();
    }

    public int getTopCount() {
        return topView == null ? 0 : 1;
    }

    public void setEmptyResource(int layoutId) {
        this.emptyResource = layoutId;
    }

    // ---- paging ----

    public RecyclerAdapter<T> setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.onLoadMoreListener = listener;
        if (loadingView != null) {
            loadingView.setOnLoadMoreListener(listener);
        }
        return this;
    }

    public RecyclerAdapter<T> setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public int getPageSize() {
        return pageSize;
    }

    /**
     * The page to ask for: 1 when refreshing, else the one after the pages loaded so far.
     */
    public int getNextPage() {
        return refresh ? 1 : page + 1;
    }

    /**
     * true: the next result replaces the list (first page); false: it is appended.
     */
    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public boolean isRefreshing() {
        return refresh;
    }

    /**
     * Whether more pages can be loaded after the current ones.
     */
    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
        if (loadingView != null && footerView != null) {
            loadingView.onLoadFinish(true, !hasMore);
        }
        notifyDataSetChanged();
    }

    /**
     * With true, the load-more row stays after the last page and says there is no more.
     */
    public void setShowEndHint(boolean showEndHint) {
        this.showEndHint = showEndHint;
    }

    /**
     * A page arrived; more pages follow when it is a full page.
     */
    public void onLoadSuccess(List<T> data) {
        onLoadSuccess(data, data != null && data.size() >= pageSize);
    }

    /**
     * A page arrived; hasMore says whether more pages follow.
     */
    public void onLoadSuccess(List<T> data, boolean hasMore) {
        if (refresh) {
            mData.clear();
            page = 0;
        }
        if (data != null) {
            mData.addAll(data);
        }
        page++;
        this.hasMore = hasMore;
        loaded = true;
        loadFailed = false;
        if (loadingView != null && footerView != null) {
            loadingView.onLoadFinish(true, !hasMore);
            if (hasMore) {
                // After a refresh the row may still show the end text of the earlier pages.
                footerView.findViewById(R.id.jn).setVisibility(View.GONE);
                footerView.findViewById(R.id.dk).setVisibility(View.GONE);
                footerView.findViewById(R.id.db).setVisibility(View.VISIBLE);
            }
        }
        notifyDataSetChanged();
        loadMoreIfFooterShown();
    }

    /**
     * The load failed. With nothing to show the no-network row appears; otherwise the load-more
     * row offers a retry.
     */
    public void onLoadError() {
        if (mData.isEmpty()) {
            page = 0;
            loadFailed = true;
            notifyDataSetChanged();
        } else if (loadingView != null && footerView != null) {
            loadingView.onLoadFinish(false, false);
        }
    }

    /**
     * When the load-more row is still on screen after a page arrived (the page did not fill the
     * list), the next page is asked for right away.
     */
    private void loadMoreIfFooterShown() {
        final ViewGroup footer = footerView;
        if (footer == null || loadingView == null || !hasMore) return;
        footer.post(new Runnable() {
            @Override
            public void run() {
                if (footer == footerView && footer.isAttachedToWindow() && hasMore && !mData.isEmpty()) {
                    loadingView.onLoadMore();
                }
            }
        });
    }

    // ---- selection ----

    /**
     * In multi-choice mode setSelectItem adds to the chosen items instead of replacing them.
     */
    public RecyclerAdapter<T> setMultiChoiceMode(boolean multiChoiceMode) {
        this.multiChoiceMode = multiChoiceMode;
        return this;
    }

    public void setSelectItem(T item) {
        if (item == null) return;
        if (!multiChoiceMode) {
            for (T old : selectItems) {
                if (old != item) markSelected(old, false);
            }
            selectItems.clear();
        }
        selectItems.add(item);
        markSelected(item, true);
    }

    /**
     * Chooses the item at a data position.
     */
    public void setSelectItem(int position) {
        if (position >= 0 && position < mData.size()) {
            setSelectItem(mData.get(position));
        }
    }

    public void unSelectItem(T item) {
        if (item == null) return;
        selectItems.remove(item);
        if (!selectItems.contains(item)) {
            markSelected(item, false);
        }
    }

    /**
     * The chosen item (the first one in multi-choice mode), or null.
     */
    public T getSelectItem() {
        return selectItems.isEmpty() ? null : selectItems.get(0);
    }

    /**
     * The chosen items, in the order they were chosen. This is the adapter's own list.
     */
    public List<T> getSelectItems() {
        return selectItems;
    }

    /**
     * Data position of the chosen item, or -1.
     */
    public int getSelectPosition() {
        T item = getSelectItem();
        return item == null ? -1 : mData.indexOf(item);
    }

    private static void markSelected(Object item, boolean selected) {
        try {
            Method method = item.getClass().getMethod("setSelected", boolean.class);
            method.invoke(item, selected);
        } catch (NoSuchMethodException e) {
            // The item has no flag of its own; the adapter's list is the only record.
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ---- rows ----

    /**
     * The extra row after the data: empty, no-network, load-more, or none (0).
     */
    private int extraType() {
        if (mData.isEmpty()) {
            if (loadFailed) return NoNetType;
            if (loaded) return EmptyType;
            return 0;
        }
        if (onLoadMoreListener != null && (hasMore || showEndHint)) {
            return LoadingType;
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        return getTopCount() + mData.size() + (extraType() != 0 ? 1 : 0);
    }

    /**
     * View type of a data row; position counts the top view.
     */
    protected int getDefItemViewType(int position) {
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        int topCount = getTopCount();
        if (position < topCount) {
            return TopType;
        }
        int extra = extraType();
        if (extra != 0 && position == getItemCount() - 1) {
            return extra;
        }
        return getDefItemViewType(position);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TopType:
                if (topView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) topView.getParent()).removeView(topView);
                }
                return new BaseViewHolder(mContext, topView);
            case EmptyType:
                return new BaseViewHolder(mContext, mLayoutInflater.inflate(emptyResource, parent, false));
            case NoNetType:
                return new BaseViewHolder(mContext, createNoNetView(parent));
            case LoadingType:
                return new BaseViewHolder(mContext, createFooterView());
            default:
                return onCreateItemViewHolder(parent, viewType);
        }
    }

    /**
     * Holder of a data row; by default the adapter's row layout.
     */
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(mContext, mLayoutInflater.inflate(mLayoutResId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case TopType:
            case NoNetType:
            case LoadingType:
                break;
            case EmptyType:
                convertEmpty(holder);
                break;
            default:
                convert(holder, mData.get(position - getTopCount()));
                break;
        }
    }

    /**
     * In a staggered grid the top, empty, no-network and load-more rows take the whole width.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        int type = holder.getItemViewType();
        if (type == TopType || type == EmptyType || type == NoNetType || type == LoadingType) {
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            if (params instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) params).setFullSpan(true);
            }
        }
    }

    /**
     * Whether the row at an adapter position is a data row (and not the top or an extra row).
     */
    public boolean isDataPosition(int position) {
        int type = getItemViewType(position);
        return type != TopType && type != EmptyType && type != NoNetType && type != LoadingType;
    }

    private View createNoNetView(ViewGroup parent) {
        EmptyNotNet404Binding binding = EmptyNotNet404Binding.inflate(mLayoutInflater, parent, false);
        // Without a listener there is nobody to load again; the list then reloads with its screen.
        binding.tvNetRefresh.setVisibility(onLoadMoreListener != null ? View.VISIBLE : View.GONE);
        binding.tvNetRefresh.setOnClickListener(v -> {
            if (onLoadMoreListener != null) {
                onLoadMoreListener.onLoadMoreRequested();
            }
        });
        return binding.getRoot();
    }

    /**
     * The load-more row: a spinner (R.id.db) while a page loads, a retry text (R.id.dk) after a
     * failed load, an end text (R.id.jn) after the last page. A LoadingView drives it.
     */
    private View createFooterView() {
        float density = mContext.getResources().getDisplayMetrics().density;
        FrameLayout footer = new FrameLayout(mContext);
        footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.round(48 * density)));

        ProgressBar loading = new ProgressBar(mContext);
        loading.setId(R.id.db);
        loading.setIndeterminate(true);
        int size = Math.round(24 * density);
        footer.addView(loading, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));

        TextView retry = footerText("加载失败，点击重试");
        retry.setId(R.id.dk);
        retry.setVisibility(View.GONE);
        footer.addView(retry, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        TextView end = footerText("没有更多了");
        end.setId(R.id.jn);
        end.setVisibility(View.GONE);
        footer.addView(end, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        if (!hasMore) {
            loading.setVisibility(View.GONE);
            end.setVisibility(View.VISIBLE);
        }

        if (loadingView == null) {
            loadingView = new LoadingView(footer, onLoadMoreListener);
        } else {
            loadingView.setContent(footer, onLoadMoreListener);
        }
        if (!hasMore) {
            loadingView.onLoadFinish(true, true);
        }
        footerView = footer;
        return footer;
    }

    private TextView footerText(String text) {
        TextView view = new TextView(mContext);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        view.setTextColor(0xFF999999);
        return view;
    }
}
