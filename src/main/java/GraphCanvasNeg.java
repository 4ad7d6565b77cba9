/**
 * GraphCanvas whose reference point follows the curve below zero too.
 */
public class GraphCanvasNeg extends GraphCanvas {

	public GraphCanvasNeg(NewGuide_State state) {
		super(state);
		NegativeRef = true;
	}
}
