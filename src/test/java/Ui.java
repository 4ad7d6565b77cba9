import java.awt.Button;
import java.awt.Choice;
import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.util.function.Consumer;

/** Drives the real window from the tests, on the event thread, as a user's input would. */
class Ui {

	/** Starts the program, hands it to the test's steps, then closes the window. */
	static void run(Consumer<NewGuide> steps) throws Exception {
		EventQueue.invokeAndWait(() -> {
			NewGuide guide = new NewGuide();
			try {
				steps.accept(guide);
			} finally {
				guide.dispose();
			}
		});
	}

	static void click(Button b) {
		b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getLabel()));
	}

	static void choose(Choice c, int index) {
		c.select(index);
		c.dispatchEvent(new ItemEvent(c, ItemEvent.ITEM_STATE_CHANGED, c.getItem(index), ItemEvent.SELECTED));
	}
}
