/*
 * Dialog asking the player to rate the app, with rate, remind-later and cancel buttons. Rate and
 * cancel both set the rated flag through GameManager, while remind-later sets only the remind-me
 * flag. Rate opens a store page chosen by a boolean string resource. It then grants
 * Constants.rateRewardHints hints through HintController.addPoints, whether or not a store
 * activity could be started. Every button closes the dialog.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.Window;

import app.game.GameManager;
import app.game.HintController;
import app.res.LayoutIds;
import app.res.StringIds;
import app.res.StyleIds;
import app.res.ViewIds;

import com.tornevio.framework.Constants;

public class RateAppDialog extends Dialog {

	public GameManager manager;
	public String appId = "";
	public HintController hintController;
	/**
	 * The constructor replaces this with the StringIds.MARKET_LINK resource, and appId is appended
	 * to it when rating.
	 */
	public String marketLink = "market://details?id=";

	public RateAppDialog(Activity context, GameManager manager, HintController hintController,
						   String appId) {
		super(context, StyleIds.Dialog);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(LayoutIds.app_rate);
		this.manager = manager;
		this.hintController = hintController;
		this.appId = appId;
		this.marketLink  = context.getResources().getString(StringIds.MARKET_LINK);

		findViewById(ViewIds.rate_app_button).setOnClickListener(rateListener);
		findViewById(ViewIds.rate_remind_button).setOnClickListener(remindListener);
		findViewById(ViewIds.rate_cancel_button).setOnClickListener(cancelListener);
	}

	public View.OnClickListener cancelListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			manager.setRated(true);
			cancel();
		}
	};

	public View.OnClickListener rateListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			manager.setRated(true);
			// Boolean.valueOf reads only the text true, in any letter case, as true. Any other
			// resource value sends the player to the market link instead.
			boolean amazon = Boolean.valueOf(
					getContext().getResources().getString(StringIds.AMAZON));
			if (amazon) {
				openAmazonStore(getContext(), appId);
			} else {
				try {
					getContext().startActivity(new Intent(Intent.ACTION_VIEW,
						Uri.parse(marketLink + appId)));
				} catch (ActivityNotFoundException e) {
					// No app handles the market link; the points are still added.
				}
			}
			hintController.addPoints(Constants.rateRewardHints);
			cancel();
		}
	};

	public View.OnClickListener remindListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			manager.setRemindMeLater(true);
			cancel();
		}
	};

	/**
	 * First tries the store app's own URI scheme; if no activity handles it, opens the same
	 * product page as a web address. FLAG_ACTIVITY_NEW_TASK lets a context that is not an Activity
	 * start either intent.
	 */
	public static void launchAmazonStore(Context context,
										  String packageName) {
		try {
			Intent amazonMarket = new Intent(Intent.ACTION_VIEW,
				Uri.parse("amzn://apps/android?p=" + packageName));
			amazonMarket.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(amazonMarket);
		} catch (ActivityNotFoundException anfe) {
			Intent i = new Intent(Intent.ACTION_VIEW,
				Uri.parse("http://www.amazon.com/gp/mas/dl/android?p=" + packageName));
			i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(i);
		}
	}

	public static void openAmazonStore(Context context,
									   String packageName) {
		launchAmazonStore(context, packageName);
	}
}
