/*
 * Configures a graph canvas that plots directivity against dipole length from the shared state,
 * with a y range from 0 to state.DVMax and state.a marked as the reference point. plot is called
 * last, after the ranges and labels are set.
 */
import java.awt.Color;

public class NewGuideGraphCanvasDir extends GraphCanvas
{
	  private final static Color bgcolor = Color.gray;
      private NewGuide_State state;
	  private final static int LeftMargin = 10;
	  private final static int RightMargin = 10;
	  private final static int TopMargin = 10;
	  private final static int BottomMargin = 10;

    public NewGuideGraphCanvasDir(NewGuide_State st)
    {
        super(st);

        state = st;

        setBackground( bgcolor );
        setYRangeMax( state.DVMax );
        setYRangeMin( 0.0 );
        plotZeroLine( false );
        plotRefPoint( true );
        setLabels( "Directivity", "", "Dipole Length", "" );

	  setRefPoint( state.a );

        plot( state.leng, state.DVector, state.IsDirectivity );
    }

}
