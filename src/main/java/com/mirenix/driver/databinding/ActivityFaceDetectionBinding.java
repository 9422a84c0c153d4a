/*
 * Gives typed access to the views of activity_face_detection: a CameraX PreviewView, an info panel
 * with its text, a loader container and two buttons. bind requires all six children and checks
 * them in declaration order, throwing for the first one absent. inflate only creates the tree and
 * hands it to bind. The binding stores references and does nothing else with them: no camera is
 * started and no visibility is changed here.
 */
package com.mirenix.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirenix.driver.R;

public final class ActivityFaceDetectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PreviewView bioCam;

  /**
   * A ConstraintLayout container found by ID, not a leaf view.
   */
  @NonNull
  public final ConstraintLayout infoBio;

  @NonNull
  public final TextView infoTextBio;

  /**
   * Also a ConstraintLayout container, separate from the root despite sharing its type.
   */
  @NonNull
  public final ConstraintLayout loader;

  @NonNull
  public final Button registerBio;

  @NonNull
  public final Button validateBio;

  private ActivityFaceDetectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull PreviewView bioCam, @NonNull ConstraintLayout infoBio,
      @NonNull TextView infoTextBio, @NonNull ConstraintLayout loader, @NonNull Button registerBio,
      @NonNull Button validateBio) {
    this.rootView = rootView;
    this.bioCam = bioCam;
    this.infoBio = infoBio;
    this.infoTextBio = infoTextBio;
    this.loader = loader;
    this.registerBio = registerBio;
    this.validateBio = validateBio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceDetectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_face_detection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceDetectionBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each of the six lookups. For example, if info_text_bio is missing,
    // bioCam and infoBio are found and then discarded, and id still holds R.id.info_text_bio when
    // the block is left.
    missingId: {
      id = R.id.bio_cam;
      // The generic result is assigned to PreviewView, so a view of another class with this ID
      // throws ClassCastException here instead of being reported as missing.
      PreviewView bioCam = ViewBindings.findChildViewById(rootView, R.id.bio_cam);
      if (bioCam == null) {
        break missingId;
      }

      id = R.id.info_bio;
      ConstraintLayout infoBio = ViewBindings.findChildViewById(rootView, R.id.info_bio);
      if (infoBio == null) {
        break missingId;
      }

      id = R.id.info_text_bio;
      TextView infoTextBio = ViewBindings.findChildViewById(rootView, R.id.info_text_bio);
      if (infoTextBio == null) {
        break missingId;
      }

      id = R.id.loader;
      ConstraintLayout loader = ViewBindings.findChildViewById(rootView, R.id.loader);
      if (loader == null) {
        break missingId;
      }

      id = R.id.register_bio;
      Button registerBio = ViewBindings.findChildViewById(rootView, R.id.register_bio);
      if (registerBio == null) {
        break missingId;
      }

      id = R.id.validate_bio;
      Button validateBio = ViewBindings.findChildViewById(rootView, R.id.validate_bio);
      if (validateBio == null) {
        break missingId;
      }

      // Cast of the root to ConstraintLayout; any other root type throws ClassCastException.
      return new ActivityFaceDetectionBinding((ConstraintLayout) rootView, bioCam, infoBio,
          infoTextBio, loader, registerBio, validateBio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the missing view, for example "com.mirenix.driver:id/bio_cam".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
