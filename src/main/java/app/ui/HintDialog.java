/*
 * Dialog that lists the hint types GameManager offers, showing each type's description, cost and
 * icon, above a line with the current hint balance. Tapping a row posts a Hint event for that type
 * on the manager's bus and closes the dialog. The hint's effect and charge are left to whichever
 * listener handles that event. The close button only cancels the dialog.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.game.GameManager;
import app.game.HintController;
import app.puzzle.model.Hint;
import app.res.LayoutIds;
import app.res.StyleIds;
import app.res.ViewIds;

import com.tornevio.framework.model.dict.HintType;

public class HintDialog extends Dialog {

	public GameManager manager;

	public HintDialog(Activity context, GameManager manager, HintController hintController) {
		super(context, StyleIds.Dialog);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(LayoutIds.hint_dialog);
		this.manager = manager;
		((ListView) findViewById(ViewIds.hintList)).setAdapter(new HintAdapter());
		  TextView text = (TextView) findViewById(ViewIds.hint_text);
		  // The balance is read once here and is not updated while the dialog stays open.
		  text.setText("You have " + manager.getPoints() + " hints");
		  Button closeBtn = (Button) findViewById(ViewIds.closeBtn);
		  closeBtn.setOnClickListener(closeListener);
	}

	public View.OnClickListener closeListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			cancel();
		}
	};

	public class HintAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return manager.getHintTypes().size();
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A new row is inflated on every call, and convertView is not reused.
			View v = LayoutInflater.from(getContext()).inflate(LayoutIds.hint_elem, null);
			// Rows map by position into manager.getHintTypes(), so the order built by
			// initHintTypes is the display order. The icon is looked up by drawable name at
			// runtime.
			final HintType hintType = manager.getHintTypes().get(position);
			((TextView) v.findViewById(ViewIds.hint_name)).setText(
					getContext().getResources().getString(hintType.getDescription()));
			((TextView) v.findViewById(ViewIds.hint_cost)).setText(hintType.getCost() + "");
			((ImageView) v.findViewById(ViewIds.hint_icon)).setImageResource(
					getContext().getResources().getIdentifier(hintType.getIconName(), "drawable",
							getContext().getPackageName()));
			v.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					manager.getBus().post(new Hint(hintType));
					cancel();
				}
			});
			return v;
		}

	};
}
