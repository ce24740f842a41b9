/*
 * Maps the views of layout R.layout.b4 onto final fields after checking that each required id is
 * present under a FrameLayout root. Both inflate overloads funnel into bind, so a layout missing a
 * required view fails the same way whether it was inflated here or bound from an existing view.
 * The failure is a NullPointerException naming the first absent id, checked in the order jr, ss,
 * ts, af1.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.ddleyuan.R;

public final class AcWwliveRedsRoomBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final EditText etChat;

    @NonNull
    public final LinearLayout llChatBottom;

    @NonNull
    public final FrameLayout llVideo;

    @NonNull
    public final TextView tvSend;

    /**
     * Private, so instances exist only after bind has found every view; each field is assigned
     * once here and never changes.
     */
    private AcWwliveRedsRoomBinding(@NonNull FrameLayout rootView, @NonNull EditText etChat,
                                    @NonNull LinearLayout llChatBottom, @NonNull FrameLayout llVideo,
                                    @NonNull TextView tvSend) {
        this.rootView = rootView;
        this.etChat = etChat;
        this.llChatBottom = llChatBottom;
        this.llVideo = llVideo;
        this.tvSend = tvSend;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcWwliveRedsRoomBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): with no parent, the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcWwliveRedsRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // attachToRoot stays false so the inflater returns this layout's root. Attaching is done
        // separately with addView only when asked, and that step needs a non-null parent.
        View root = inflater.inflate(R.layout.b4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcWwliveRedsRoomBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.jr;
            // findViewById searches rootView and all its descendants, so the view may sit at any
            // depth in the layout.
            EditText etChat = rootView.findViewById(id);
            if (etChat == null) {
                break missingId;
            }

            id = R.id.ss;
            LinearLayout llChatBottom = rootView.findViewById(id);
            if (llChatBottom == null) {
                break missingId;
            }

            id = R.id.ts;
            FrameLayout llVideo = rootView.findViewById(id);
            if (llVideo == null) {
                break missingId;
            }

            id = R.id.af1;
            TextView tvSend = rootView.findViewById(id);
            if (tvSend == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a FrameLayout, since getRoot
            // returns it as that type.
            return new AcWwliveRedsRoomBinding((FrameLayout) rootView, etChat, llChatBottom, llVideo,
                    tvSend);
        }
        // For example, with jr present but ss missing, id is R.id.ss here, and getResourceName
        // turns it into the full resource name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
