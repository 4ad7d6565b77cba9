/*
 * Configures a graph canvas that plots input reactance against dipole length, with the y range
 * running from state.XinVMin to state.XinVMax and a zero line enabled. state.a is marked as the
 * reference point before plot receives both XinVector and XVector.
 */
import java.awt.Color;

public class NewGuideGraphCanvasInReac extends GraphCanvasBNeg
{
	  private final static Color bgcolor = Color.gray;
      private NewGuide_State state;
	  private final static int LeftMargin = 10;
	  private final static int RightMargin = 10;
	  private final static int TopMargin = 10;
	  private final static int BottomMargin = 10;

    public NewGuideGraphCanvasInReac(NewGuide_State st)
    {
        super(st);

        state = st;

        setBackground( bgcolor );
        setYRangeMax( state.XinVMax );
        setYRangeMin( state.XinVMin );
        plotZeroLine( true );
        plotRefPoint( true );
        setLabels( "Input Reactance", "", "Dipole Length", "" );

	  setRefPoint( state.a );

        plot( state.leng, state.XinVector, state.XVector, state.IsDirectivity );
    }

}
