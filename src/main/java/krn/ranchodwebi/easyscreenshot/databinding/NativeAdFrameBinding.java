package krn.ranchodwebi.easyscreenshot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import krn.ranchodwebi.easyscreenshot.R;

/**
 * Binds R.layout.native_ad_frame, the frame the native ad is placed in. It is included in
 * main_small_native as nativeView1, which replaces the id of this layout's root, so flNativeAds
 * must be a child of the root. The root may be any view class.
 */
public final class NativeAdFrameBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout flNativeAds;

  private NativeAdFrameBinding(@NonNull View rootView, @NonNull FrameLayout flNativeAds) {
    this.rootView = rootView;
    this.flNativeAds = flNativeAds;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.native_ad_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdFrameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flNativeAds;
      FrameLayout flNativeAds = ViewBindings.findChildViewById(rootView, id);
      if (flNativeAds == null) {
        break missingId;
      }

      return new NativeAdFrameBinding(rootView, flNativeAds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
