/*
 * Gray canvas plotting self reactance against dipole length: the y range spans state.XVMin to
 * state.XVMax, so it can go below zero, with the zero line shown and state.a marked as reference
 * point on the state.leng versus state.XVector plot.
 */
import java.awt.Color;

 /*
	This class extends GraphCanvasNeg but is specific to NewGuide.
*/

 public class NewGuideGraphCanvasRadReac extends GraphCanvasNeg {

  private static final Color bgcolor = Color.gray;  //color of panel.

  private NewGuide_State state;   
  private static final int LeftMargin=10,RightMargin=10,TopMargin=10,BottomMargin=10;

  public NewGuideGraphCanvasRadReac(NewGuide_State state) {  

     super(state);

     this.state=state;

     setBackground(bgcolor);

     setYRangeMax(state.XVMax);
     setYRangeMin(state.XVMin);

     plotZeroLine(true);
     plotRefPoint(true);

     setLabels("Self Reactance","","Dipole Length","");

     setRefPoint(state.a);

     plot(state.leng,state.XVector,state.IsDirectivity);
      
  }

}
