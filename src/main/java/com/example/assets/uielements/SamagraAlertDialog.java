/*
 * A builder collects the dialog's texts and listeners, and show() then inflates
 * alert_dialog_layout, wraps its root in an AlertDialog and wires the second and third buttons to
 * their listeners. Each show() call inflates a new layout and creates a new dialog from whatever
 * the builder holds at that moment, so one builder can produce several independent dialogs.
 */
package com.example.assets.uielements;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.example.assets.databinding.AlertDialogLayoutBinding;

/**
 * An alert with a title, an optional message and up to two action buttons, drawn from
 * alert_dialog_layout. The first action button of the layout is not used.
 */
public class SamagraAlertDialog {

    /**
     * Called with the number of the action button tapped (2 or 3) and the dialog showing it. The
     * dialog stays open until the listener dismisses it.
     */
    public interface ActionClickListener {
        void onActionClicked(int actionIndex, AlertDialog alertDialog);
    }

    /**
     * Every setter returns this same builder, and a later call to the same setter replaces the
     * earlier value.
     */
    public static class Builder {
        private final Context context;
        private String title;
        private String message;
        private String action2Text;
        private ActionClickListener action2Listener;
        private String action3Text;
        private ActionClickListener action3Listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * Whether the button appears depends only on listener. Text with a null listener is
         * dropped, and a listener with null text gives a visible button with empty text.
         */
        public Builder setAction2(String text, ActionClickListener listener) {
            this.action2Text = text;
            this.action2Listener = listener;
            return this;
        }

        public Builder setAction3(String text, ActionClickListener listener) {
            this.action3Text = text;
            this.action3Listener = listener;
            return this;
        }

        /**
         * Builds and shows the dialog. Views for parts that were not set are hidden.
         */
        public AlertDialog show() {
            AlertDialogLayoutBinding binding = AlertDialogLayoutBinding.inflate(LayoutInflater.from(context));
            // The dialog is created before the buttons are bound because each click handler
            // captures this instance and passes it to the ActionClickListener.
            AlertDialog alertDialog = new AlertDialog.Builder(context).setView(binding.getRoot()).create();
            // Unlike the message view, the title view is never hidden; a null title just leaves it
            // empty.
            binding.tvTitle.setText(title);
            if (message == null) {
                binding.tvMessage.setVisibility(View.GONE);
            } else {
                binding.tvMessage.setText(message);
            }
            // The first button is always hidden, whatever the builder holds.
            binding.btnAction1.setVisibility(View.GONE);
            bindAction(binding.btnAction2, action2Text, action2Listener, 2, alertDialog);
            bindAction(binding.btnAction3, action3Text, action3Listener, 3, alertDialog);
            // The dialog is shown only after every view is configured, and the same instance is
            // returned so the caller can dismiss it as well.
            alertDialog.show();
            return alertDialog;
        }

        /**
         * actionIndex is fixed per button by the caller, so button 2 always reports 2 and button 3
         * always reports 3.
         */
        private void bindAction(Button button, String text, ActionClickListener listener, int actionIndex, AlertDialog alertDialog) {
            if (listener == null) {
                button.setVisibility(View.GONE);
                return;
            }
            button.setText(text);
            button.setOnClickListener(view -> listener.onActionClicked(actionIndex, alertDialog));
        }
    }
}
