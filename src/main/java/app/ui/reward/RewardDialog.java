/*
 * Builds a title-less dialog in the Dialog style, fills its three texts from a RewardMessage and
 * closes it on a tap anywhere on the offer container; display only shows it.
 */
package app.ui.reward;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import app.res.LayoutIds;
import app.res.StyleIds;
import app.res.ViewIds;

/**
 * Shows a RewardMessage in the offer layout; a tap on it closes the dialog.
 */
public class RewardDialog extends Dialog {

	public RewardDialog(RewardMessage message, Activity context) {
		super(context, StyleIds.Dialog);
		// This must run before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(LayoutIds.offer);
		((TextView) findViewById(ViewIds.offerH1)).setText(message.getTitle());
		((TextView) findViewById(ViewIds.offerLabel1)).setText(message.getMessage());
		((TextView) findViewById(ViewIds.offerLabel2)).setText(message.getInfo());
		findViewById(ViewIds.offerContainer).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// cancel, unlike dismiss, also runs any cancel listener.
				cancel();
			}
		});
	}

	public void display() {
		show();
	}
}
