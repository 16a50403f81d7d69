/*
 * Holds typed references to the views of the alert dialog layout, so callers need not look them up
 * by ID. Both inflate overloads inflate the layout and pass its root to bind. bind looks up six
 * child views in a fixed order and builds the binding only when all are found. The first view that
 * is not found stops the lookup and raises a NullPointerException naming that view's resource.
 */
package com.example.assets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.example.assets.R;

public final class AlertDialogLayoutBinding implements ViewBinding {
    public final ImageView alertDialogImage;
    public final Button btnAction1;
    public final Button btnAction2;
    public final Button btnAction3;
    private final LinearLayout rootView;
    public final TextView tvMessage;
    public final TextView tvTitle;

    private AlertDialogLayoutBinding(LinearLayout rootView, ImageView alertDialogImage, Button btnAction1, Button btnAction2, Button btnAction3, TextView tvMessage, TextView tvTitle) {
        this.rootView = rootView;
        this.alertDialogImage = alertDialogImage;
        this.btnAction1 = btnAction1;
        this.btnAction2 = btnAction2;
        this.btnAction3 = btnAction3;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static AlertDialogLayoutBinding inflate(LayoutInflater inflater) {
        // With no parent and no attaching, the inflated root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    public static AlertDialogLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached and then added by hand, so the returned root is
        // the inflated layout rather than the parent. When attachToParent is true, parent must not
        // be null or addView fails.
        View root = inflater.inflate(R.layout.alert_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AlertDialogLayoutBinding bind(View rootView) {
        // id is reassigned before each lookup, so if the chain breaks it holds the first missing
        // ID; for example, with btn_action2 absent the message names btn_action2.
        int id = R.id.alert_dialog_image;
        ImageView alertDialogImage = (ImageView) rootView.findViewById(id);
        if (alertDialogImage != null) {
            id = R.id.btn_action1;
            Button btnAction1 = (Button) rootView.findViewById(id);
            if (btnAction1 != null) {
                id = R.id.btn_action2;
                Button btnAction2 = (Button) rootView.findViewById(id);
                if (btnAction2 != null) {
                    id = R.id.btn_action3;
                    Button btnAction3 = (Button) rootView.findViewById(id);
                    if (btnAction3 != null) {
                        id = R.id.tv_message;
                        TextView tvMessage = (TextView) rootView.findViewById(id);
                        if (tvMessage != null) {
                            id = R.id.tv_title;
                            TextView tvTitle = (TextView) rootView.findViewById(id);
                            if (tvTitle != null) {
                                // rootView must be a LinearLayout, otherwise this cast throws
                                // ClassCastException.
                                return new AlertDialogLayoutBinding((LinearLayout) rootView, alertDialogImage, btnAction1, btnAction2, btnAction3, tvMessage, tvTitle);
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
