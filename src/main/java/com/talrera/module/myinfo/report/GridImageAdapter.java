/*
 * Shows picked images as square tiles, each a third of the usable screen width, with an extra add
 * tile after the images while fewer than selectMax are present. The adapter reads the medias list
 * it is given by reference, so the owner changes that list and then calls notify. Tapping the add
 * tile calls onAddPicClickListener. Tapping a delete badge passes the row's current position to
 * OnItemClickListener and leaves the removal to the owner.
 */
package com.talrera.module.myinfo.report;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.talrera.ddleyuan.R;
import com.talrera.module.app.App;
import com.talrera.util.image.ImageUtil;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    public static final int TYPE_ADD = 1;
    public static final int TYPE_PICTURE = 2;

    private LayoutInflater inflater;
    private Context context;
    private onAddPicClickListener addPicClickListener;

    /**
     * Replaced, not copied, by setList; it starts empty so getItemCount works before setList is
     * called.
     */
    private List<LocalMedia> medias = new ArrayList<>();
    private int selectMax = 9;

    protected OnItemClickListener onItemClickListener;


    public GridImageAdapter(Context context, onAddPicClickListener addPicClickListener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.addPicClickListener = addPicClickListener;
    }

    public void setList(List<LocalMedia> list) {
        this.medias = list;
    }

    /**
     * 设置点击删除事件
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }


    /**
     * The add tile is always the slot just past the last image; for example, with 3 images it is
     * position 3.
     */
    private boolean isAddPosition(int position) {
        int size = medias.size() == 0 ? 0 : medias.size();
        return position == size;
    }

    @Override
    public int getItemCount() {
        // One slot is added for the add tile only while below the limit: 3 images with selectMax 9
        // give 4 rows, and 9 images give 9 rows and no add tile.
        if (medias.size() < selectMax) {
            return medias.size() + 1;
        } else {
            return medias.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isAddPosition(position)) {
            return TYPE_ADD;
        } else {
            return TYPE_PICTURE;
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        int screenWidth = App.screen_width;
        // The square side is the screen width minus two 15dp insets, split by three; if dip2px(15)
        // gave 45 on a 1080px screen, each side would be (1080 - 45 - 45) / 3 = 330px.
        params.width = params.height = (screenWidth - App.dip2px(15) - App.dip2px(15)) / 3;
        params.setMargins(0, 0, App.dip2px(5), App.dip2px(5));
        holder.rootLayout.setLayoutParams(params);
        int itemViewType = getItemViewType(position);
        if (itemViewType == TYPE_ADD) {
            holder.ivImage.setImageResource(R.drawable.no);
            holder.ivImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addPicClickListener.onAddPicClick();
                }
            });

            // INVISIBLE rather than GONE keeps the badge's layout space on the add tile.
            holder.ivDelete.setVisibility(View.INVISIBLE);

        } else {
            holder.ivDelete.setVisibility(View.VISIBLE);
            holder.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, because the position bound earlier goes
                    // stale once rows before it are removed.
                    int position = holder.getAdapterPosition();
                    onItemClickListener.onItemClick(position, v);
                }
            });
            final LocalMedia media = medias.get(position);
            // Picks the file to show: a cropped-only item gives the cut path, any compressed item
            // gives the compress path, and anything else gives the original path.
            String path = media.isCut() && media.isCompressed() == false ? media.getCutPath()
                    : media.isCompressed() ||
                    media.isCut() && media.isCompressed() ? media.getCompressPath()
                    : media.getPath();

            ImageUtil.loadInto(context, holder.ivImage, path, true);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.hk, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * Looks up its three views once, when the row is created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rootLayout;
        ImageView ivDelete;
        RoundedImageView ivImage;

        public ViewHolder(View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.a0a);
            ivDelete = itemView.findViewById(R.id.p4);
            ivImage = itemView.findViewById(R.id.pq);
        }

    }

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }
}
