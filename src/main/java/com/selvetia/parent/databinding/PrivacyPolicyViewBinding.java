/*
 * Abstract data binding for R.layout.privacy_policy_view that exposes nine of its views as final
 * fields; the concrete subclass PrivacyPolicyViewBindingImpl fills them through the protected
 * constructor. Inflation goes through ViewDataBinding.inflateInternal and binding through
 * ViewDataBinding's bind. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). No view lookups happen in this class itself.
 */
package com.selvetia.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.parent.R;

public abstract class PrivacyPolicyViewBinding extends ViewDataBinding {
  @NonNull
  public final Button acceptPolicy;

  @NonNull
  public final TextView iAcceptText;

  @NonNull
  public final CheckBox privacyCheck;

  @NonNull
  public final View privacyFilterTitleDivider;

  @NonNull
  public final TextView privacyHeader;

  @NonNull
  public final LinearLayout privacyLl;

  @NonNull
  public final TextView privacyPolicyView;

  @NonNull
  public final ImageView privacyScroller;

  @NonNull
  public final ScrollView privacySv;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
   * passes 0.
   */
  protected PrivacyPolicyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button acceptPolicy, TextView iAcceptText, CheckBox privacyCheck,
      View privacyFilterTitleDivider, TextView privacyHeader, LinearLayout privacyLl,
      TextView privacyPolicyView, ImageView privacyScroller, ScrollView privacySv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptPolicy = acceptPolicy;
    this.iAcceptText = iAcceptText;
    this.privacyCheck = privacyCheck;
    this.privacyFilterTitleDivider = privacyFilterTitleDivider;
    this.privacyHeader = privacyHeader;
    this.privacyLl = privacyLl;
    this.privacyPolicyView = privacyPolicyView;
    this.privacyScroller = privacyScroller;
    this.privacySv = privacySv;
  }

  @NonNull
  public static PrivacyPolicyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**Deprecated method**/
  @Deprecated
  @NonNull
  public static PrivacyPolicyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the data binding library returning a subclass of this type for
    // privacy_policy_view; inflateInternal handles attaching to root.
    return (PrivacyPolicyViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.privacy_policy_view, root, attachToRoot, component);
  }

  @NonNull
  public static PrivacyPolicyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, the same as the null and false passed below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**Deprecated method**/
  @Deprecated
  @NonNull
  public static PrivacyPolicyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the layout's own root, unattached.
    return (PrivacyPolicyViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.privacy_policy_view, null, false, component);
  }

  public static PrivacyPolicyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**Deprecated method**/
  @Deprecated
  public static PrivacyPolicyViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses ViewDataBinding's protected static bind, which creates the binding registered for this
    // layout id over an existing view.
    return (PrivacyPolicyViewBinding)bind(component, view, R.layout.privacy_policy_view);
  }
}
