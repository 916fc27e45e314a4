package app.ui.reward;

/**
 * The texts of a reward dialog: what was given, a line below it and the heading.
 */
public class RewardMessage {

	public String message;
	public String info;
	public String title;

	public RewardMessage(String message, String info, String title) {
		this.message = message;
		this.info = info;
		this.title = title;
	}

	public String getMessage() {
		return message;
	}

	public String getInfo() {
		return info;
	}

	public String getTitle() {
		return title;
	}
}
