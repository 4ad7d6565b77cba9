/**
 * GraphCanvasB whose reference point follows the curve below zero too.
 */
public class GraphCanvasBNeg extends GraphCanvasB {

	public GraphCanvasBNeg(NewGuide_State state) {
		super(state);
		NegativeRef = true;
	}
}
