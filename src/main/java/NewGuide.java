/*
 * Builds the main window of a dipole antenna display and routes every user action to one shared
 * NewGuide_State. The constructor puts every panel and canvas on a single null-layout Panel in
 * three fixed columns and hides them all, and showView then reveals only the ones the chosen view
 * needs. Input events change the state and call its ignition. refresh then replots each display
 * from the state's arrays, and showFields feeds the selected field's two cuts to the line, polar
 * and data displays. A range panel temporarily replaces an input panel, and its confirm button
 * writes new limits to the state before the value is clamped into them.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.Rectangle;
import java.awt.ScrollPane;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * The start: one window in three columns holding the five views that the control panel's
 * "Select:" choice switches between, and the listeners that join the panels to each other.
 */
public class NewGuide extends Frame implements ActionListener, ItemListener, ChangeListener {

	/**
	 * The same instance is handed to every panel and canvas built here, so they all read and write
	 * one set of values.
	 */
	NewGuide_State state;
	Panel content;
	NewGuideControlPanel controlPanel;

	NewGuideInputPanel inputPanel;
	NewGuideGraphCanvasDir graphDir;
	NewGuideGraphCanvasRadRes graphRadRes;
	NewGuideGraphCanvasRadReac graphRadReac;
	NewGuideGraphCanvasInRes graphInRes;
	NewGuideGraphCanvasInReac graphInReac;
	/**
	 * The order must match the items of inputPanel.ch2, because showView picks the visible graph
	 * by that Choice's selected index.
	 */
	GraphCanvasQ[] graphs;
	NewGuideOutputPanel outputPanel;

	NewGuideInputPanel2 inputPanel2;
	NewGuideCanvas2 sphere;

	NewGuideGraphCanvasQ graphQ;
	NewGuideOutputPanel12 currentPanel;
	ScrollPane currentScroll;

	ControlPanel3D panel3D;
	GraphCanvas cutTheta, cutPhi;
	NewGuidePolarCanvas polarTheta, polarPhi;
	NewGuideOutputPanel2 data2;
	NewGuideOutputPanel3 data3;
	NewGuideOutputPanel4 data4;
	NewGuideOutputPanel5 data5;
	NewGuideOutputPanel6 data6;
	NewGuideOutputPanel7 data7;
	NewGuideOutputPanel8 data8;
	NewGuideOutputPanel9 data9;
	NewGuideOutputPanel10 data10;
	NewGuideOutputPanel11 data11;
	NewGuideOutputPanel13 data13;
	NewGuideOutputPanel14 data14;
	NewGuideOutputPanel15 data15;
	NewGuideOutputPanel16 data16;
	NewGuideOutputPanel17 data17;
	NewGuideOutputPanel18 data18;
	// The two data panels of each field, in the order of ControlPanel3D's selectors: the cut
	// against theta, then the cut against phi.
	Panel[][] dataPanels;

	Instructions instructions;
	SetRangePanel rangeLength, rangeCurrent, rangeFrequency, rangeDistance;

	/**
	 * view is the view on screen; lastView is the view that closing the instructions returns to.
	 */
	int view, lastView;
	private double[] angles = new double[361];

	public NewGuide() {
		super("Dipole Antenna");
		state = new NewGuide_State();
		state.ignition();
		NewGuide_State s = state;
		// One x value per degree, 0 to 360, used as the x axis of both cut plots.
		for (int i = 0; i <= 360; i++) angles[i] = i;

		content = new Panel(null);
		content.setBackground(new Color(236, 236, 221));
		content.setPreferredSize(new Dimension(3 * s.s300 + 2 * s.s5, s.s300 + s.s40));
		add(content);
		// The left column starts below the control strip, while the middle and right columns run
		// the full height. For example, with s300 = 300 and s5 = 5, the middle column starts at x
		// 305, the right one at 610, and the content is 910 wide.
		Rectangle left = new Rectangle(0, s.s40, s.s300, s.s300);
		Rectangle middle = new Rectangle(s.s300 + s.s5, 0, s.s300, s.s300 + s.s40);
		Rectangle right = new Rectangle(2 * (s.s300 + s.s5), 0, s.s300, s.s300 + s.s40);

		controlPanel = new NewGuideControlPanel(s);
		place(controlPanel, new Rectangle(0, 0, s.s300, s.s40));
		controlPanel.ch2.addItemListener(this);

		inputPanel = new NewGuideInputPanel(s);
		place(inputPanel, left);
		inputPanel.ch2.addItemListener(this);
		inputPanel.b1.addActionListener(this);
		inputPanel.b2.addActionListener(this);
		inputPanel.b3.addActionListener(this);
		graphDir = new NewGuideGraphCanvasDir(s);
		graphRadRes = new NewGuideGraphCanvasRadRes(s);
		graphRadReac = new NewGuideGraphCanvasRadReac(s);
		graphInRes = new NewGuideGraphCanvasInRes(s);
		graphInReac = new NewGuideGraphCanvasInReac(s);
		graphs = new GraphCanvasQ[] { graphDir, graphRadRes, graphRadReac, graphInRes, graphInReac };
		// All five graphs share one rectangle, so only visibility decides which one is seen.
		for (GraphCanvasQ graph : graphs) place(graph, middle);
		outputPanel = new NewGuideOutputPanel(s);
		place(outputPanel, right);

		inputPanel2 = new NewGuideInputPanel2(s);
		place(inputPanel2, left);
		inputPanel2.b2.addActionListener(this);
		sphere = new NewGuideCanvas2(s);
		place(sphere, new Rectangle(middle.x, s.s40, s.s300, s.s250 + s.s10));

		graphQ = new NewGuideGraphCanvasQ(s);
		place(graphQ, middle);
		currentPanel = new NewGuideOutputPanel12(s);
		// The panel is made much taller than the column so that the ScrollPane has something to
		// scroll.
		currentPanel.setPreferredSize(new Dimension(s.s250 + s.s25, s.s50 + (int) Math.ceil(s.sfactor * 18120.0)));
		currentScroll = new ScrollPane(ScrollPane.SCROLLBARS_AS_NEEDED);
		currentScroll.add(currentPanel);
		// Each scroll-arrow click moves s30 pixels.
		currentScroll.getVAdjustable().setUnitIncrement(s.s30);
		place(currentScroll, right);

		panel3D = new ControlPanel3D(s);
		place(panel3D, new Rectangle(0, s.s40, s.s300, s.s200));
		// The field selectors and the three plot-kind buttons all go to actionPerformed, which
		// tells them apart by source.
		for (Button button : new Button[] { panel3D.bSpher1, panel3D.bSpher2, panel3D.bSpher3, panel3D.bCart1, panel3D.bCart2,
				panel3D.bCart3, panel3D.bCart4, panel3D.bCart5, panel3D.bplot1, panel3D.bplot2, panel3D.bplot3 })
			button.addActionListener(this);
		panel3D.bupdate.addActionListener(this);
		panel3D.slider1.addChangeListener(this);
		cutTheta = new GraphCanvas(s);
		cutPhi = new GraphCanvas(s);
		polarTheta = new NewGuidePolarCanvas(s);
		polarPhi = new NewGuidePolarCanvas(s);
		cutTheta.setBackground(Color.gray);
		cutPhi.setBackground(Color.gray);
		place(cutTheta, middle);
		place(cutPhi, right);
		place(polarTheta, middle);
		place(polarPhi, right);
		data2 = new NewGuideOutputPanel2(s); data3 = new NewGuideOutputPanel3(s);
		data4 = new NewGuideOutputPanel4(s); data5 = new NewGuideOutputPanel5(s);
		data6 = new NewGuideOutputPanel6(s); data7 = new NewGuideOutputPanel7(s);
		data8 = new NewGuideOutputPanel8(s); data9 = new NewGuideOutputPanel9(s);
		data10 = new NewGuideOutputPanel10(s); data11 = new NewGuideOutputPanel11(s);
		data13 = new NewGuideOutputPanel13(s); data14 = new NewGuideOutputPanel14(s);
		data15 = new NewGuideOutputPanel15(s); data16 = new NewGuideOutputPanel16(s);
		data17 = new NewGuideOutputPanel17(s); data18 = new NewGuideOutputPanel18(s);
		// Within each pair, the first panel goes in the middle column and the second in the right
		// one. Rows 6 and 7 list data16 before data15 and data18 before data17, and refreshData
		// names the same panels per row, so reordering a row changes which panel appears where.
		dataPanels = new Panel[][] { { data2, data3 }, { data4, data5 }, { data13, data14 }, { data6, data7 },
				{ data8, data9 }, { data10, data11 }, { data16, data15 }, { data18, data17 } };
		for (Panel[] pair : dataPanels) {
			place(pair[0], middle);
			place(pair[1], right);
		}

		instructions = new Instructions(s);
		// The instructions cover the middle and right columns together.
		place(instructions, new Rectangle(middle.x, 0, 2 * s.s300 + s.s5, s.s300 + s.s40));
		instructions.bupdate.addActionListener(this);

		rangeLength = range("Dipole Length", "\u03bb", left);
		rangeCurrent = range("Maximum Current", "[A]", left);
		rangeFrequency = range("Frequency", "[Hz]", left);
		rangeDistance = range("Radial Distance", "\u03bb", left);

		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				dispose();
				System.exit(0);
			}
		});
		// pack sizes the frame to the content's preferred size, because the null layout does no
		// sizing of its own.
		pack();
		state.frame = this;
		// Runs again now that state.frame points here and every display exists, so the refresh
		// that follows an ignition has all of its targets.
		state.ignition();
		showView(0);
	}

	private void place(Component c, Rectangle r) {
		content.add(c);
		c.setBounds(r);
		// Everything starts hidden, so only showView decides what is seen.
		c.setVisible(false);
	}

	private SetRangePanel range(String title, String unit, Rectangle r) {
		SetRangePanel p = new SetRangePanel(title, unit, state);
		place(p, r);
		p.b1.addActionListener(this);
		return p;
	}

	/** Shows view v: 0 antenna parameters, 1 scan, 2 current, 3 field distribution, 4 instructions. */
	void showView(int v) {
		// lastView is saved only when entering view 4 from another view. Choosing view 4 while
		// already on it would otherwise make the return land on view 4 again.
		if (v == 4 && view != 4) lastView = view;
		view = v;
		// Every component except the control strip is hidden first, and each branch below shows
		// only its own set.
		for (Component c : content.getComponents()) c.setVisible(c == controlPanel);
		if (v == 0) {
			inputPanel.setVisible(true);
			graphs[inputPanel.ch2.getSelectedIndex()].setVisible(true);
			showOutput(true);
		} else if (v == 1) {
			inputPanel2.setVisible(true);
			sphere.setVisible(true);
			showOutput(false);
		} else if (v == 2) {
			graphQ.setVisible(true);
			currentScroll.setVisible(true);
		} else if (v == 3) {
			panel3D.setVisible(true);
			showFields();
		} else {
			instructions.setVisible(true);
		}
	}

	private void showOutput(boolean antennaData) {
		outputPanel.rwocA.setVisible(antennaData);
		outputPanel.rwocB.setVisible(false);
		outputPanel.rwocField.setVisible(!antennaData);
		// The output panel's own Choice is set to match the canvas made visible, 0 for antenna
		// data and 1 for field data. rwocB is always hidden here.
		outputPanel.c1.select(antennaData ? 0 : 1);
		outputPanel.setVisible(true);
	}

	/** The field that ControlPanel3D's selectors mark, in the order of dataPanels. */
	int selectedField() {
		boolean[] flags = { panel3D.show_spher1, panel3D.show_spher2, panel3D.show_spher3, panel3D.show_cart1,
				panel3D.show_cart2, panel3D.show_cart3, panel3D.show_cart4, panel3D.show_cart5 };
		// The first raised flag wins. If no flag is raised, the result is 0, the E-theta field.
		for (int i = 0; i < flags.length; i++) if (flags[i]) return i;
		return 0;
	}

	/** Feeds the two cuts of the selected field to the plots, and shows them as ControlPanel3D asks. */
	void showFields() {
		int f = selectedField();
		// Each of these arrays is indexed by f in the same order as dataPanels and the selector
		// flags.
		double[] againstTheta = new double[][] { state.ethetaM, state.eradM, state.hphigenM, state.ex, state.ey, state.ez, state.hx, state.hy }[f];
		double[] againstPhi = new double[][] { state.ephiM, state.ephiradM, state.hphiM, state.ephix, state.ephiy, state.ephiz, state.hphix, state.hphiy }[f];
		String name = new String[] { "| E\u03b8 |", "| ER |", "| H\u03c6 |", "| Ex |", "| Ey |", "| Ez |", "| Hx |", "| Hy |" }[f];
		// Rows 2, 6 and 7 (H-phi, Hx and Hy) are magnetic and get A/m. For example, f = 3 (Ex)
		// gets V/m and f = 7 (Hy) gets A/m.
		String unit = (f == 2 || f > 5) ? " [A/m]" : " [V/m]";
		// One maximum taken over both cuts gives the line plots, and the polar plots, a common
		// scale, so the two cuts can be compared.
		double max = Math.max(MaestroA.getMax(againstTheta), MaestroA.getMax(againstPhi));
		String titleTheta = name + unit + "   \u03c6 = " + MaestroA.rounder(Math.toDegrees(state.phi), 1) + "\u00b0";
		String titlePhi = name + unit + "   \u03b8 = 90\u00b0";
		// The y limits are set before plot, so the next drawing confines the values to the range
		// from 0 to max.
		cutTheta.setYRangeMin(0);
		cutTheta.setYRangeMax(max);
		cutTheta.setLabels(titleTheta, "", "\u03b8", "\u00b0");
		cutTheta.plot(angles, againstTheta, false);
		cutPhi.setYRangeMin(0);
		cutPhi.setYRangeMax(max);
		cutPhi.setLabels(titlePhi, "", "\u03c6", "\u00b0");
		cutPhi.plot(angles, againstPhi, false);
		polarTheta.plot(againstTheta, max, titleTheta, true);
		polarPhi.plot(againstPhi, max, titlePhi, false);
		// The plots are fed in every view, so they are current when view 3 opens. Visibility is
		// changed only while view 3 is on screen, so these canvases never cover another view.
		if (view != 3) return;
		cutTheta.setVisible(panel3D.show_2D_plots);
		cutPhi.setVisible(panel3D.show_2D_plots);
		polarTheta.setVisible(panel3D.show_polar_plots);
		polarPhi.setVisible(panel3D.show_polar_plots);
		for (int i = 0; i < dataPanels.length; i++)
			for (Panel p : dataPanels[i]) p.setVisible(panel3D.show_data && i == f);
		if (panel3D.show_data) refreshData(f);
	}

	/** Lists the selected field's cuts again in its two data panels. */
	private void refreshData(int f) {
		// Each case repaints the four lists and the title canvas of the pair at the same row of
		// dataPanels.
		switch (f) {
		case 0: data2.rwocC.repaint_data(); data2.rwocD.repaint_data(); data3.rwocE.repaint_data(); data3.rwocF.repaint_data(); data2.tcanvas.repaint(); break;
		case 1: data4.rwocG.repaint_data(); data4.rwocH.repaint_data(); data5.rwocI.repaint_data(); data5.rwocJ.repaint_data(); data4.tcanvas3.repaint(); break;
		case 2: data13.rwoc6P.repaint_data(); data13.rwoc7P.repaint_data(); data14.rwoc8P.repaint_data(); data14.rwoc9P.repaint_data(); data13.tcanvas12.repaint(); break;
		case 3: data6.rwocK.repaint_data(); data6.rwocL.repaint_data(); data7.rwocM.repaint_data(); data7.rwocN.repaint_data(); data6.tcanvas5.repaint(); break;
		case 4: data8.rwocO.repaint_data(); data8.rwocP.repaint_data(); data9.rwocQ.repaint_data(); data9.rwocR.repaint_data(); data8.tcanvas7.repaint(); break;
		case 5: data10.rwocS.repaint_data(); data10.rwocT.repaint_data(); data11.rwocU.repaint_data(); data11.rwocV.repaint_data(); data10.tcanvas9.repaint(); break;
		case 6: data16.rwoc12P.repaint_data(); data16.rwoc13P.repaint_data(); data15.rwoc10P.repaint_data(); data15.rwoc11P.repaint_data(); data16.tcanvas15.repaint(); break;
		default: data18.rwoc16P.repaint_data(); data18.rwoc17P.repaint_data(); data17.rwoc14P.repaint_data(); data17.rwoc15P.repaint_data(); data18.tcanvas17.repaint();
		}
	}

	/** Called by the state after each ignition: plots and repaints every display with the new values. */
	void refresh() {
		// Every range is set before its plot call, so each plot uses the new limits.
		graphDir.setYRangeMax(state.DVMax);
		graphRadRes.setYRangeMax(state.RVMax);
		graphRadReac.setYRangeMax(state.XVMax);
		graphRadReac.setYRangeMin(state.XVMin);
		graphInRes.setYRangeMax(state.RinVMax);
		graphInReac.setYRangeMax(state.XinVMax);
		graphInReac.setYRangeMin(state.XinVMin);
		// All five graphs mark the current dipole length as their reference point.
		for (GraphCanvasQ graph : graphs) graph.setRefPoint(state.a);
		graphDir.plot(state.leng, state.DVector, state.IsDirectivity);
		graphRadRes.plot(state.leng, state.RVector, state.IsDirectivity);
		graphRadReac.plot(state.leng, state.XVector, state.IsDirectivity);
		// The input resistance carries the reference point, and the radiation resistance is drawn
		// as a second curve on the same axes.
		graphInRes.plot(state.leng, state.RinVector, state.RVector, state.IsDirectivity);
		graphInReac.plot(state.leng, state.XinVector, state.XVector, state.IsDirectivity);
		outputPanel.rwocA.repaint();

		sphere.setFrequency(state.frequency);
		sphere.setEpsilon(state.epsilon_r);
		sphere.setTheta(state.theta_angle);
		sphere.setPhi(state.phi_angle);
		sphere.setDistance(state.point_distance);
		sphere.repaint();
		outputPanel.rwocField.repaint();

		graphQ.setYRangeMax(state.currentMAX);
		// The range is symmetric about zero so that the current curve is centred.
		graphQ.setYRangeMin(-state.currentMAX);
		graphQ.plot(state.zposLarge, state.currentMLarge, state.currentNormalization, state.currentMIN, state.currentin);
		currentPanel.rwocW.repaint();

		// Keeps the R field of ControlPanel3D showing the state's distance.
		panel3D.text3.setText("" + state.point_distance);
		showFields();
	}

	public void itemStateChanged(ItemEvent e) {
		// The control Choice's index is the view number itself. A change in the graph Choice
		// re-runs showView only while view 0 is on screen.
		if (e.getSource() == controlPanel.ch2) showView(controlPanel.ch2.getSelectedIndex());
		else if (e.getSource() == inputPanel.ch2 && view == 0) showView(0);
	}

	public void stateChanged(ChangeEvent e) {
		if (e.getSource() == panel3D.slider1) {
			// The slider gives degrees, and the state holds phi in radians. ignition then
			// recomputes the fields.
			state.phi = Math.toRadians(panel3D.slider1.getValue());
			state.ignition();
			panel3D.repaint();
		}
	}

	public void actionPerformed(ActionEvent e) {
		Object source = e.getSource();
		// Note the pairing: b3 opens the current range and b2 opens the frequency range.
		if (source == inputPanel.b1) openRange(rangeLength, state.a_minimum, state.a_maximum, inputPanel);
		else if (source == inputPanel.b3) openRange(rangeCurrent, state.currentin_minimum, state.currentin_maximum, inputPanel);
		else if (source == inputPanel.b2) openRange(rangeFrequency, state.frequency_minimum, state.frequency_maximum, inputPanel);
		else if (source == inputPanel2.b2) openRange(rangeDistance, state.distance_minimum, state.distance_maximum, inputPanel2);
		else if (source == rangeLength.b1) {
			// The new limits go to the state first, then applyRange clamps the current value into
			// them, and ignition recomputes with that value.
			state.a_minimum = rangeLength.getMinimum();
			state.a_maximum = rangeLength.getMaximum();
			state.a = applyRange(rangeLength, state.a, inputPanel.slider1, inputPanel.ScrollMax, inputPanel.text1, inputPanel);
			state.ignition();
		} else if (source == rangeCurrent.b1) {
			state.currentin_minimum = rangeCurrent.getMinimum();
			state.currentin_maximum = rangeCurrent.getMaximum();
			state.currentin = applyRange(rangeCurrent, state.currentin, inputPanel.slider3, inputPanel.ScrollMax, inputPanel.text2, inputPanel);
			state.ignition();
		} else if (source == rangeFrequency.b1) {
			state.frequency_minimum = rangeFrequency.getMinimum();
			state.frequency_maximum = rangeFrequency.getMaximum();
			state.frequency = applyRange(rangeFrequency, state.frequency, inputPanel.slider2, inputPanel.ScrollMax, inputPanel.text4, inputPanel);
			state.ignition();
		} else if (source == rangeDistance.b1) {
			state.distance_minimum = rangeDistance.getMinimum();
			state.distance_maximum = rangeDistance.getMaximum();
			state.point_distance = applyRange(rangeDistance, state.point_distance, inputPanel2.slider2, inputPanel2.ScrollMax, inputPanel2.text4, inputPanel2);
			state.ignition();
		} else if (source == panel3D.bupdate) {
			// The R field of ControlPanel3D follows the rules of the R field of the scan panel.
			inputPanel2.text4.setText(panel3D.text3.getText().trim());
			// The copied text is handled as though inputPanel2's own update button had been
			// pressed.
			inputPanel2.actionPerformed(new ActionEvent(inputPanel2.bupdate, ActionEvent.ACTION_PERFORMED, "Update"));
		} else if (source == panel3D.bplot1 || source == panel3D.bplot2 || source == panel3D.bplot3) {
			// Exactly one of the three display modes is true after each press.
			panel3D.show_2D_plots = source == panel3D.bplot1;
			panel3D.show_polar_plots = source == panel3D.bplot2;
			panel3D.show_data = source == panel3D.bplot3;
			showFields();
		} else if (source == instructions.bupdate) {
			// A programmatic select does not fire item listeners, so the Choice is brought into
			// step here and showView is called directly.
			controlPanel.ch2.select(lastView);
			showView(lastView);
		} else if (source instanceof Button && ((Component) source).getParent() == panel3D) {
			panel3D.show_spher1 = source == panel3D.bSpher1;
			panel3D.show_spher2 = source == panel3D.bSpher2;
			panel3D.show_spher3 = source == panel3D.bSpher3;
			panel3D.show_cart1 = source == panel3D.bCart1;
			panel3D.show_cart2 = source == panel3D.bCart2;
			panel3D.show_cart3 = source == panel3D.bCart3;
			panel3D.show_cart4 = source == panel3D.bCart4;
			panel3D.show_cart5 = source == panel3D.bCart5;
			showFields();
		}
	}

	private void openRange(SetRangePanel range, double minimum, double maximum, Panel input) {
		// The range panel opens showing the state's current limits.
		range.setMinimum(minimum);
		range.setMaximum(maximum);
		input.setVisible(false);
		range.setVisible(true);
	}

	/**
	 * Brings the input panel back with its slider and text at the value, kept within the new range
	 * (which the caller has given to the state), and returns that value.
	 */
	private double applyRange(SetRangePanel range, double value, JSlider slider, int scrollMax, TextField text, Panel input) {
		// The value is clamped into the new range. For example, with a range of 0.1 to 2 and a
		// value of 3, v becomes 2.
		double v = Math.max(range.getMinimum(), Math.min(range.getMaximum(), value));
		closeRange(range, input);
		// The slider position is proportional to the value's place in the range. For example, with
		// a scrollMax of 100, a range of 0 to 2 and v = 0.5, the slider is set to 25.
		slider.setValue((int) (scrollMax * (v - range.getMinimum()) / (range.getMaximum() - range.getMinimum())));
		text.setText("" + v);
		return v;
	}

	private void closeRange(SetRangePanel range, Panel input) {
		range.setVisible(false);
		input.setVisible(true);
	}

	public static void main(String[] args) {
		new NewGuide().setVisible(true);
	}
}
