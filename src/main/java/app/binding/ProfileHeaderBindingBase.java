/*
 * Abstract base for a profile header holding a button, two texts and a circular image, with no
 * observable fields tracked.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileHeaderBindingBase extends ViewDataBinding {
public final Button followButton;
public final Button actionButton;
public final TextView nicknameText;
public final TextView codeText;
public final CircleImageView profileImage;

	public ProfileHeaderBindingBase(Object bindingComponent ,View root , Button followButton, TextView nicknameText, TextView codeText, CircleImageView profileImage ) {
		super(bindingComponent, root, 0);
		this.followButton = followButton;
		// actionButton aliases followButton, so both fields refer to one view and a change through
		// either affects the same button.
		this.actionButton = this.followButton;
		this.nicknameText = nicknameText;
		this.codeText = codeText;
		this.profileImage = profileImage;
	}
	}
