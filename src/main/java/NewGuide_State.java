/**
 * The shared state of the dipole antenna program: the scale of the window, the inputs of every
 * panel, and all that ignition() computes from them with the thin-wire model of a centre-fed
 * dipole carrying the sinusoidal current I(z) = I_max sin(k (l/2 - |z|)).
 */
public class NewGuide_State {

	// Scale of the window: every size below is (int)(N * sfactor).
	public double sfactor=1.0;
	public int s1,s2,s3,s4,s5,s6,s7,s8,s10,s11,s12,s13,s14,s15,s17,s18;
	public int s20,s21,s22,s23,s24,s25,s26,s27,s28,s29,s30,s33,s35,s37,s40,s41;
	public int s42,s43,s45,s46,s48,s50,s52,s53,s55,s58,s59,s60,s63,s65,s68,s70;
	public int s75,s79,s80,s83,s84,s85,s86,s87,s88,s95,s99,s100,s104,s105,s106,s108;
	public int s115,s119,s125,s130,s132,s137,s139,s140,s148,s150,s152,s153,s155,s165,s170,s177;
	public int s180,s181,s185,s192,s195,s196,s198,s200,s250,s300,s400;
	public int font10,font11,font12,font13,font14,font15,font16,font18;
	public boolean IsMac=System.getProperty("os.name","").startsWith("Mac");

	public final double epsilon_0=8.841941286e-12;
	public final double mu_0=1.2566370614359173e-06;

	// Antenna inputs: length a in wavelengths, I_max in A, frequency in Hz, wire radius in wavelengths.
	public double a=0.5, a_minimum=0.0, a_maximum=2.0;
	public double currentin=1.0, currentin_minimum=0.0, currentin_maximum=2.0;
	public double frequency=1.0e9, frequency_minimum=0.0, frequency_maximum=1.0e10;
	public double epsilon_r=1.0;
	public double wire_radius=0.001;

	// Point of the field scanner: angles in degrees, distance in wavelengths.
	public double theta_angle=45, theta_minimum=0, theta_maximum=180;
	public double phi_angle=45, phi_minimum=0, phi_maximum=360;
	public double point_distance=10, distance_minimum=0, distance_maximum=100;

	// The plane of the field-distribution cut against theta, in radians.
	public double phi=Math.PI/4;

	public double wavelength, lambda, DipoleLength_meters;
	public double Directivity, RadiationResistance, RadiationReactance, InputResistance, InputReactance, TotalPower;

	// The same results against the dipole length, and the limits of their plots.
	public double[] leng, DVector, RVector, XVector, RinVector, XinVector;
	public double DVMax, RVMax, XVMax, XVMin, RinVMax, XinVMax, XinVMin;
	public boolean IsDirectivity=true;

	// The wire cut into sections: centres in m and in wavelengths, and their currents.
	public int NsectionsLarge=501;
	public double[] zposLarge, zLambda, currentMLarge;
	public Complex[] currentLarge;
	public double currentMAX, currentMIN, currentNormalization;

	// Field scanner: the sum over the sections, then the far-field formula.
	public Complex ethetaC, eradC, hphigenC, EfarC, HfarC;
	public double Pfar;

	// Patterns, index = degrees: against theta in the plane phi, and against phi at theta = 90.
	public double[] ethetaM, eradM, hphigenM, ex, ey, ez, hx, hy;
	public double[] ephiM, ephiradM, hphiM, ephix, ephiy, ephiz, hphix, hphiy;

	public boolean microFlag2, microFlag3, microFlag4, microFlag5, microFlag6, microFlag7, microFlag8, microFlag9;
	public boolean microFlag10, microFlag11, microFlag12, microFlag13, microFlag14, microFlag15, microFlag16, microFlag17, microFlag18;

	/** The start, whose displays each ignition refreshes once the window is whole. */
	NewGuide frame;

	// Lengths in the plots against length, and the largest impedance those plots show.
	private static final int NLENGTHS=400;
	private static final double IMPEDANCE_LIMIT=1000.0;
	// An input impedance where sin^2(kl/2) is zero to rounding.
	private static final double INFINITE_IMPEDANCE=1.0e231;
	private static final double EULER=0.5772156649015329;

	private double eta, k;
	// The inputs the results against length were last worked out for.
	private double lengthsMaximum, lengthsRadius, lengthsEpsilon;

	public NewGuide_State() {
		s1=(int)(1*sfactor); s2=(int)(2*sfactor); s3=(int)(3*sfactor); s4=(int)(4*sfactor); s5=(int)(5*sfactor); s6=(int)(6*sfactor);
		s7=(int)(7*sfactor); s8=(int)(8*sfactor); s10=(int)(10*sfactor); s11=(int)(11*sfactor); s12=(int)(12*sfactor); s13=(int)(13*sfactor);
		s14=(int)(14*sfactor); s15=(int)(15*sfactor); s17=(int)(17*sfactor); s18=(int)(18*sfactor); s20=(int)(20*sfactor); s21=(int)(21*sfactor);
		s22=(int)(22*sfactor); s23=(int)(23*sfactor); s24=(int)(24*sfactor); s25=(int)(25*sfactor); s26=(int)(26*sfactor); s27=(int)(27*sfactor);
		s28=(int)(28*sfactor); s29=(int)(29*sfactor); s30=(int)(30*sfactor); s33=(int)(33*sfactor); s35=(int)(35*sfactor); s37=(int)(37*sfactor);
		s40=(int)(40*sfactor); s41=(int)(41*sfactor); s42=(int)(42*sfactor); s43=(int)(43*sfactor); s45=(int)(45*sfactor); s46=(int)(46*sfactor);
		s48=(int)(48*sfactor); s50=(int)(50*sfactor); s52=(int)(52*sfactor); s53=(int)(53*sfactor); s55=(int)(55*sfactor); s58=(int)(58*sfactor);
		s59=(int)(59*sfactor); s60=(int)(60*sfactor); s63=(int)(63*sfactor); s65=(int)(65*sfactor); s68=(int)(68*sfactor); s70=(int)(70*sfactor);
		s75=(int)(75*sfactor); s79=(int)(79*sfactor); s80=(int)(80*sfactor); s83=(int)(83*sfactor); s84=(int)(84*sfactor); s85=(int)(85*sfactor);
		s86=(int)(86*sfactor); s87=(int)(87*sfactor); s88=(int)(88*sfactor); s95=(int)(95*sfactor); s99=(int)(99*sfactor); s100=(int)(100*sfactor);
		s104=(int)(104*sfactor); s105=(int)(105*sfactor); s106=(int)(106*sfactor); s108=(int)(108*sfactor); s115=(int)(115*sfactor); s119=(int)(119*sfactor);
		s125=(int)(125*sfactor); s130=(int)(130*sfactor); s132=(int)(132*sfactor); s137=(int)(137*sfactor); s139=(int)(139*sfactor); s140=(int)(140*sfactor);
		s148=(int)(148*sfactor); s150=(int)(150*sfactor); s152=(int)(152*sfactor); s153=(int)(153*sfactor); s155=(int)(155*sfactor); s165=(int)(165*sfactor);
		s170=(int)(170*sfactor); s177=(int)(177*sfactor); s180=(int)(180*sfactor); s181=(int)(181*sfactor); s185=(int)(185*sfactor); s192=(int)(192*sfactor);
		s195=(int)(195*sfactor); s196=(int)(196*sfactor); s198=(int)(198*sfactor); s200=(int)(200*sfactor); s250=(int)(250*sfactor); s300=(int)(300*sfactor);
		s400=(int)(400*sfactor);
		font10=(int)(10*sfactor); font11=(int)(11*sfactor); font12=(int)(12*sfactor); font13=(int)(13*sfactor);
		font14=(int)(14*sfactor); font15=(int)(15*sfactor); font16=(int)(16*sfactor); font18=(int)(18*sfactor);
	}

	/** Recomputes every result from the inputs, then refreshes the displays. */
	public void ignition() {
		wavelength=1.0/Math.sqrt(epsilon_0*mu_0*epsilon_r)/frequency;
		lambda=wavelength;
		DipoleLength_meters=a*wavelength;
		eta=Math.sqrt(mu_0/(epsilon_0*epsilon_r));
		k=2*Math.PI/wavelength;

		double[] z=impedance(a);
		Directivity=z[0]; RadiationResistance=z[1]; RadiationReactance=z[2]; InputResistance=z[3]; InputReactance=z[4];
		TotalPower=0.5*currentin*currentin*RadiationResistance;

		if (leng==null || a_maximum!=lengthsMaximum || wire_radius!=lengthsRadius || epsilon_r!=lengthsEpsilon) lengths();
		sections();
		scan();
		patterns();

		if (frame!=null) frame.refresh();
	}

	/**
	 * The results against length, which depend only on the longest length, the wire radius and
	 * εr, so they are worked out again only when one of those changes.
	 */
	private void lengths() {
		lengthsMaximum=a_maximum; lengthsRadius=wire_radius; lengthsEpsilon=epsilon_r;
		leng=new double[NLENGTHS];
		DVector=new double[NLENGTHS]; RVector=new double[NLENGTHS]; XVector=new double[NLENGTHS];
		RinVector=new double[NLENGTHS]; XinVector=new double[NLENGTHS];
		for (int i=0;i<NLENGTHS;i++) {
			leng[i]=a_maximum*(i+1)/NLENGTHS;
			double[] z=impedance(leng[i]);
			DVector[i]=z[0]; RVector[i]=z[1]; XVector[i]=z[2]; RinVector[i]=z[3]; XinVector[i]=z[4];
		}
		DVMax=limit(DVector,true,Double.MAX_VALUE);
		RVMax=limit(RVector,true,Double.MAX_VALUE);
		XVMax=limit(XVector,true,IMPEDANCE_LIMIT); XVMin=limit(XVector,false,IMPEDANCE_LIMIT);
		RinVMax=limit(RinVector,true,IMPEDANCE_LIMIT);
		XinVMax=limit(XinVector,true,IMPEDANCE_LIMIT); XinVMin=limit(XinVector,false,IMPEDANCE_LIMIT);
	}

	/**
	 * Directivity, radiation resistance and self reactance (referred to I_max), input resistance
	 * and reactance of a dipole of length l wavelengths.
	 */
	private double[] impedance(double l) {
		double kl=2*Math.PI*l;
		int n=720;
		double integral=0, maxF2=0;
		for (int i=0;i<=n;i++) {
			double theta=Math.PI*i/n;
			double f=pattern(kl,Math.cos(theta),Math.sin(theta));
			double weight=(i==0||i==n) ? 1 : (i%2==1 ? 4 : 2);
			integral+=weight*f*f*Math.sin(theta);
			maxF2=Math.max(maxF2,f*f);
		}
		integral*=Math.PI/n/3;
		double rrad=eta/(2*Math.PI)*integral;
		double d=integral>0 ? 2*maxF2/integral : 0;
		double si=Si(kl);
		double xrad=eta/(4*Math.PI)*(2*si+Math.cos(kl)*(2*si-Si(2*kl))
			-Math.sin(kl)*(2*Ci(kl)-Ci(2*kl)-Ci(2*2*Math.PI*wire_radius*wire_radius/l)));
		double s=Math.sin(kl/2);
		s=s*s;
		if (s<1e-20) return new double[] {d,rrad,xrad,INFINITE_IMPEDANCE,INFINITE_IMPEDANCE};
		return new double[] {d,rrad,xrad,rrad/s,xrad/s};
	}

	/** F(theta) = [cos(kl/2 cos theta) - cos(kl/2)] / sin theta, 0 on the axis. */
	private static double pattern(double kl, double cos, double sin) {
		if (Math.abs(sin)<1e-12) return 0;
		return (Math.cos(kl/2*cos)-Math.cos(kl/2))/sin;
	}

	/** The largest (or the smallest) finite value, within plus or minus cap; 1 (or 0) if none. */
	private static double limit(double[] v, boolean largest, double cap) {
		double m=largest ? -Double.MAX_VALUE : Double.MAX_VALUE;
		for (double x : v) {
			if (Double.isNaN(x) || Double.isInfinite(x)) continue;
			m=largest ? Math.max(m,Math.min(x,cap)) : Math.min(m,Math.max(x,-cap));
		}
		if (m==-Double.MAX_VALUE) return 1;
		if (m==Double.MAX_VALUE) return 0;
		return m;
	}

	/** Sine integral: power series up to 20, asymptotic series beyond. */
	private static double Si(double x) {
		if (x>20) {
			double[] fg=auxiliary(x);
			return Math.PI/2-fg[0]*Math.cos(x)-fg[1]*Math.sin(x);
		}
		double term=x, sum=x;
		for (int n=1;n<200 && Math.abs(term)>1e-18*Math.abs(sum);n++) {
			term*=-x*x/((2*n)*(2*n+1));
			sum+=term/(2*n+1);
		}
		return sum;
	}

	/** Cosine integral: power series up to 20, asymptotic series beyond. */
	private static double Ci(double x) {
		if (x>20) {
			double[] fg=auxiliary(x);
			return fg[0]*Math.sin(x)-fg[1]*Math.cos(x);
		}
		double term=1, sum=0;
		for (int n=1;n<200;n++) {
			term*=-x*x/((2*n-1)*(2*n));
			sum+=term/(2*n);
			if (Math.abs(term)<1e-18) break;
		}
		return EULER+Math.log(x)+sum;
	}

	/** The auxiliary functions f and g of the sine and cosine integrals, for large x. */
	private static double[] auxiliary(double x) {
		double f=0, g=0, tf=1/x, tg=1/(x*x);
		for (int n=0;n<40;n++) {
			f+=tf; g+=tg;
			double nf=-tf*(2*n+1)*(2*n+2)/(x*x), ng=-tg*(2*n+2)*(2*n+3)/(x*x);
			if (Math.abs(nf)>Math.abs(tf) || Math.abs(nf)<1e-17*Math.abs(f)) break;
			tf=nf; tg=ng;
		}
		return new double[] {f,g};
	}

	/** Section centres and their currents. */
	private void sections() {
		int n=NsectionsLarge;
		zposLarge=new double[n]; zLambda=new double[n]; currentMLarge=new double[n]; currentLarge=new Complex[n];
		double dz=DipoleLength_meters/n;
		currentMAX=0;
		currentMIN=Double.MAX_VALUE;
		for (int i=0;i<n;i++) {
			zposLarge[i]=(i-(n-1)/2.0)*dz;
			zLambda[i]=zposLarge[i]/wavelength;
			currentMLarge[i]=currentin*Math.sin(k*(DipoleLength_meters/2-Math.abs(zposLarge[i])));
			currentLarge[i]=new Complex(currentMLarge[i],0);
			if (Math.abs(currentMLarge[i])>currentMAX) currentMAX=Math.abs(currentMLarge[i]);
			if (currentMLarge[i]<currentMIN) currentMIN=currentMLarge[i];
		}
		currentNormalization=currentin;
	}

	/**
	 * Sums the exact fields of every section, a short current element of moment I dz, at distance r
	 * (m) and angle theta from the centre. Returns the complex E_R, E_theta, H_phi, E_rho and E_z
	 * as re, im pairs.
	 */
	private double[] nearField(double r, double cosT, double sinT) {
		double rho=r*sinT, zp=r*cosT, dz=DipoleLength_meters/NsectionsLarge;
		double erhoRe=0, erhoIm=0, ezRe=0, ezIm=0, hRe=0, hIm=0;
		for (int i=0;i<NsectionsLarge;i++) {
			double d=zp-zposLarge[i];
			double ri=Math.sqrt(rho*rho+d*d), ct=d/ri, st=rho/ri;
			double p=currentMLarge[i]*dz, u=1/(k*ri), c=Math.cos(k*ri), s=Math.sin(k*ri);
			// (1 + 1/jkr) e^-jkr and (1 + 1/jkr - 1/(kr)^2) e^-jkr
			double aRe=c-u*s, aIm=-(s+u*c);
			double bRe=(1-u*u)*c-u*s, bIm=-((1-u*u)*s+u*c);
			double fr=eta*p*ct/(2*Math.PI*ri*ri), ft=eta*k*p*st/(4*Math.PI*ri), fh=k*p*st/(4*Math.PI*ri);
			double erRe=fr*aRe, erIm=fr*aIm, etRe=-ft*bIm, etIm=ft*bRe;
			erhoRe+=erRe*st+etRe*ct; erhoIm+=erIm*st+etIm*ct;
			ezRe+=erRe*ct-etRe*st; ezIm+=erIm*ct-etIm*st;
			hRe+=-fh*aIm; hIm+=fh*aRe;
		}
		return new double[] {erhoRe*sinT+ezRe*cosT, erhoIm*sinT+ezIm*cosT,
			erhoRe*cosT-ezRe*sinT, erhoIm*cosT-ezIm*sinT, hRe, hIm, erhoRe, erhoIm, ezRe, ezIm};
	}

	/** The fields at the scanner's point, by the sum and by the far-field formula. */
	private void scan() {
		double r=point_distance*wavelength, t=Math.toRadians(theta_angle);
		double[] f=nearField(r,Math.cos(t),Math.sin(t));
		eradC=new Complex(f[0],f[1]);
		ethetaC=new Complex(f[2],f[3]);
		hphigenC=new Complex(f[4],f[5]);
		// j eta I e^-jkR / (2 pi R) F(theta)
		double m=eta*currentin*pattern(k*DipoleLength_meters,Math.cos(t),Math.sin(t))/(2*Math.PI*r);
		EfarC=new Complex(m*Math.sin(k*r),m*Math.cos(k*r));
		HfarC=Complex.Multiply(EfarC,1/eta);
		Pfar=m*m/(2*eta);
	}

	/** The sixteen cuts at R = point_distance wavelengths; past 180 degrees theta folds back. */
	private void patterns() {
		ethetaM=new double[361]; eradM=new double[361]; hphigenM=new double[361];
		ex=new double[361]; ey=new double[361]; ez=new double[361]; hx=new double[361]; hy=new double[361];
		ephiM=new double[361]; ephiradM=new double[361]; hphiM=new double[361];
		ephix=new double[361]; ephiy=new double[361]; ephiz=new double[361]; hphix=new double[361]; hphiy=new double[361];
		double r=point_distance*wavelength;
		double[][] cut=new double[181][];
		for (int t=0;t<=180;t++)
			cut[t]=t==90 ? nearField(r,0,1) : nearField(r,Math.cos(Math.toRadians(t)),Math.sin(Math.toRadians(t)));
		double cosP=Math.abs(Math.cos(phi)), sinP=Math.abs(Math.sin(phi));
		double[] e=cut[90];
		double etheta90=Math.hypot(e[2],e[3]), erad90=Math.hypot(e[0],e[1]), h90=Math.hypot(e[4],e[5]);
		double erho90=Math.hypot(e[6],e[7]), ez90=Math.hypot(e[8],e[9]);
		for (int i=0;i<=360;i++) {
			double[] f=cut[i<=180 ? i : 360-i];
			double erho=Math.hypot(f[6],f[7]), h=Math.hypot(f[4],f[5]);
			ethetaM[i]=Math.hypot(f[2],f[3]);
			eradM[i]=Math.hypot(f[0],f[1]);
			hphigenM[i]=h;
			ex[i]=erho*cosP; ey[i]=erho*sinP; ez[i]=Math.hypot(f[8],f[9]);
			hx[i]=h*sinP; hy[i]=h*cosP;

			double c=Math.abs(Math.cos(Math.toRadians(i))), s=Math.abs(Math.sin(Math.toRadians(i)));
			ephiM[i]=etheta90;
			ephiradM[i]=erad90;
			hphiM[i]=h90;
			ephix[i]=erho90*c; ephiy[i]=erho90*s; ephiz[i]=ez90;
			hphix[i]=h90*s; hphiy[i]=h90*c;
		}
	}
}
