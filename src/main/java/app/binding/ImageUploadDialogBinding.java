/*
 * Binds an image upload dialog with a title, a close button, cover and circular profile images, an
 * upload area with icon and text, two guide texts, and cancel and okay buttons. Views are mapped
 * once into 13 slots, seven of them are passed typed to the superclass, and the root FrameLayout
 * is kept here. A single dirty flag, locked on this object, tracks whether a rebind is pending,
 * and executeBindings only clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.blablaenm.blabla.R;

public final class ImageUploadDialogBinding extends ProfileSelectBinding {
	public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
	static {
		VIEW_ID_MAP.put(R.id.title_text, 1);
		VIEW_ID_MAP.put(R.id.close_button, 2);
		VIEW_ID_MAP.put(R.id.cover_image, 3);
		VIEW_ID_MAP.put(R.id.profile_image, 4);
		// This id and cancel_button are taken from io.galvezo.R rather than the app's R, so those
		// slots are filled only if the layout's views carry the same id values.
		VIEW_ID_MAP.put(io.galvezo.R.id.clear_text, 5);
		VIEW_ID_MAP.put(R.id.upload_layout, 6);
		VIEW_ID_MAP.put(R.id.upload_image, 7);
		VIEW_ID_MAP.put(R.id.upload_text, 8);
		VIEW_ID_MAP.put(R.id.guide_text1, 9);
		VIEW_ID_MAP.put(R.id.guide_text2, 10);
		VIEW_ID_MAP.put(io.galvezo.R.id.cancel_button, 11);
		VIEW_ID_MAP.put(R.id.okay_button, 12);
	}

	public long mDirtyFlags = -1;
	public final FrameLayout rootLayout;

	public ImageUploadDialogBinding(DataBindingComponent bindingComponent, View root) {
		// 13 slots: the root at 0 plus ids numbered 1 to 12.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, VIEW_ID_MAP));
	}

	// Maps the views once so they can be handed to the superclass constructor.
	private ImageUploadDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The argument order follows the superclass signature, not the slot numbers. bindings[11],
		// the cancel button, goes first, then bindings[5] as a TextView. profile_image at slot 4
		// is cast to CircleImageView, and upload_layout at slot 6 is cast to ConstraintLayout. A
		// mismatched view type throws ClassCastException here.
		super(bindingComponent, root, (Button) bindings[11], (TextView) bindings[5], (ImageView) bindings[2], (ImageView) bindings[3], (Button) bindings[12], (CircleImageView) bindings[4], (ConstraintLayout) bindings[6]);
		this.rootLayout = (android.widget.FrameLayout) bindings[0];
		// Removes the layout tag that mapBindings read from the root; setRootTag then links the
		// root view to this binding.
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 1;
		}
		// requestRebind asks the base class to schedule executeBindings rather than running it
		// now.
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		// Accepts any variable id and stores nothing.
		boolean variableSet = true;
			return variableSet;
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
}
