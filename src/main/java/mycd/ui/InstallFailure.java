/*
 * Builds a fixed 794 by 568 Swing screen saying an installation could not be confirmed. It shows a
 * background image, a header image, a package image placeholder, a wrapped message and three image
 * buttons. The constructor runs initialize, which creates and names each component and records it
 * in objectMap. It then runs completeSetup, which stacks three layers, fills the GridBag tables,
 * loads images from the classpath and applies the one data binding that copies normalText into the
 * message label. The buttons call backToMenu, launchHelp and retryInstall by method name. The last
 * two delegate to the WrapperNav singleton, while backToMenu swaps the enclosing root pane's
 * content for a Welcome_Premier screen.
 */
package mycd.ui;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JRootPane;
import javax.swing.border.EmptyBorder;

import jaxx.runtime.DataBindingListener;
import jaxx.runtime.JAXXObject;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.Util;
import jaxx.runtime.swing.HBox;
import jaxx.runtime.swing.Table;
import jaxx.runtime.swing.VBox;

/**
 * Implements JAXXObject so the jaxx runtime can look up its components by id and drive its
 * bindings through the methods at the end of the class.
 */
public class InstallFailure extends JLayeredPane implements JAXXObject {
    /**
     * Points at this pane itself; the builder code, the layering and the listeners all go through
     * this field rather than through this.
     */
    protected InstallFailure mainLayeredPane = this;
    private JLabel backgroundLabel;
    private Table rootTable;
    private VBox topBox;
    private HBox headerBox;
    private JLabel headerLabel;
    private VBox middleBox;
    private VBox imageBox;
    private JLabel packageImageLabel;
    private VBox bottomSpacer;
    private Table contentTable;
    private VBox topContentBox;
    private SmoothLabel messageLabel;
    private VBox messageSpacer;
    private Table buttonTable;
    private HBox buttonLeftFiller;
    private HBox buttonBox;
    protected JButton bttn1;
    protected JButton bttn2;
    protected JButton bttn3;
    private VBox footerBox;
    /**
     * Ids of bindings whose update is in progress, checked by processDataBinding to stop an update
     * from re-entering itself.
     */
    protected List activeBindings = new ArrayList();
    protected Map bindingSources = new HashMap();
    Map previousValues = new HashMap();
    private boolean allComponentsCreated;
    /**
     * Maps each component name given in initialize, such as "bttn1" or "$JLabel0", to its
     * component; getObjectById reads from it.
     */
    protected Map objectMap = new HashMap();
    private static String jaxxObjectDescriptor = "";
    int width;
    String normalText;
    /**
     * Field initializers run in declaration order, so mainLayeredPane is already set when this
     * listener is built; it is attached to the "normalText" property in applyDataBinding.
     */
    private PropertyChangeListener messageDataSource = new DataBindingListener(mainLayeredPane, "$SmoothLabel11.text");

    public InstallFailure() {
        initialize();
    }

    private void initialize() {
        objectMap.put("mainLayeredPane", this);
        backgroundLabel = new JLabel();
        backgroundLabel.setName("$JLabel0");
        Util.setComponentHeight(backgroundLabel, 568);
        Util.setComponentWidth(backgroundLabel, 794);
        objectMap.put("$JLabel0", backgroundLabel);
        rootTable = new Table();
        rootTable.setName("$Table1");
        Util.setComponentHeight(rootTable, 568);
        rootTable.setOpaque(false);
        Util.setComponentWidth(rootTable, 794);
        objectMap.put("$Table1", rootTable);
        topBox = new VBox();
        topBox.setName("$VBox2");
        Util.setComponentHeight(topBox, 130);
        objectMap.put("$VBox2", topBox);
        headerBox = new HBox();
        headerBox.setName("$HBox3");
        Util.setComponentHeight(headerBox, 52);
        headerBox.setMargin(new Insets(0, 200, 0, 0));
        headerBox.setOpaque(false);
        Util.setComponentWidth(headerBox, 794);
        objectMap.put("$HBox3", headerBox);
        headerLabel = new JLabel();
        headerLabel.setName("$JLabel4");
        objectMap.put("$JLabel4", headerLabel);
        middleBox = new VBox();
        middleBox.setName("$VBox5");
        Util.setComponentHeight(middleBox, 130);
        objectMap.put("$VBox5", middleBox);
        imageBox = new VBox();
        imageBox.setName("$VBox6");
        Util.setComponentHeight(imageBox, 150);
        Util.setComponentWidth(imageBox, 125);
        objectMap.put("$VBox6", imageBox);
        packageImageLabel = new JLabel();
        packageImageLabel.setName("$JLabel7");
        packageImageLabel.setText("package image here");
        objectMap.put("$JLabel7", packageImageLabel);
        bottomSpacer = new VBox();
        bottomSpacer.setName("$VBox8");
        Util.setComponentHeight(bottomSpacer, 1);
        objectMap.put("$VBox8", bottomSpacer);
        contentTable = new Table();
        contentTable.setName("$Table9");
        Util.setComponentHeight(contentTable, 568);
        contentTable.setOpaque(false);
        Util.setComponentWidth(contentTable, 794);
        objectMap.put("$Table9", contentTable);
        topContentBox = new VBox();
        topContentBox.setName("$VBox10");
        Util.setComponentHeight(topContentBox, 210);
        objectMap.put("$VBox10", topContentBox);
        messageLabel = new SmoothLabel();
        messageLabel.setName("$SmoothLabel11");
        objectMap.put("$SmoothLabel11", messageLabel);
        messageSpacer = new VBox();
        messageSpacer.setName("$VBox12");
        Util.setComponentHeight(messageSpacer, 1);
        objectMap.put("$VBox12", messageSpacer);
        buttonTable = new Table();
        buttonTable.setName("$Table13");
        Util.setComponentHeight(buttonTable, 45);
        buttonTable.setOpaque(false);
        Util.setComponentWidth(buttonTable, 730);
        objectMap.put("$Table13", buttonTable);
        buttonLeftFiller = new HBox();
        buttonLeftFiller.setName("$HBox14");
        Util.setComponentWidth(buttonLeftFiller, 1);
        objectMap.put("$HBox14", buttonLeftFiller);
        buttonBox = new HBox();
        buttonBox.setName("$HBox15");
        buttonBox.setOpaque(false);
        buttonBox.setSpacing(8);
        objectMap.put("$HBox15", buttonBox);
        // The buttons must exist before completeSetup, which adds them to buttonBox and sets their
        // icons and borders.
        createBttn1();
        createBttn2();
        createBttn3();
        footerBox = new VBox();
        footerBox.setName("$VBox16");
        Util.setComponentHeight(footerBox, 28);
        objectMap.put("$VBox16", footerBox);
        mainLayeredPane.setName("mainLayeredPane");
        Util.setComponentHeight(mainLayeredPane, 568);
        Util.setComponentWidth(mainLayeredPane, 794);
        // width feeds the div width in normalText, so with 400 the message wraps inside a 400
        // pixel wide block.
        width = 400;
        normalText = new StringBuffer().append("<html><div width='").append(width).append("' style='font-family: SansSerif; font-size: 10px; font-weight: normal;'>We could not determine a successful installation.<br><br>Please&nbsp;\"Retry Installation\" or click&nbsp;\"Help\" for assistance.</div></html>").toString();
        // normalText is assigned just above, so the binding applied inside completeSetup copies
        // the finished HTML into messageLabel.
        completeSetup();
    }

    protected void createBttn1() {
        bttn1 = new JButton();
        bttn1.setName("bttn1");
        bttn1.setBackground(new Color(239, 239, 237));
        // The target method is named by string, so renaming backToMenu also needs this string
        // changed; the same holds for launchHelp and retryInstall below.
        bttn1.addActionListener((ActionListener)Util.getEventListener(ActionListener.class, "actionPerformed", mainLayeredPane, "backToMenu"));
        objectMap.put("bttn1", bttn1);
    }

    protected void createBttn2() {
        bttn2 = new JButton();
        bttn2.setName("bttn2");
        bttn2.setBackground(new Color(239, 239, 237));
        bttn2.addActionListener((ActionListener)Util.getEventListener(ActionListener.class, "actionPerformed", mainLayeredPane, "launchHelp"));
        objectMap.put("bttn2", bttn2);
    }

    protected void createBttn3() {
        bttn3 = new JButton();
        bttn3.setName("bttn3");
        bttn3.setBackground(new Color(239, 239, 237));
        bttn3.addActionListener((ActionListener)Util.getEventListener(ActionListener.class, "actionPerformed", mainLayeredPane, "retryInstall"));
        objectMap.put("bttn3", bttn3);
    }

    protected void addChildrenToMainLayeredPane() {
        // completeSetup sets this flag before calling here, so the layers are added only once
        // every child component exists.
        if (allComponentsCreated) {
            // Integer constraints pick the JLayeredPane layer: the background sits at 0, the image
            // column at 1 and the message and buttons at 2 on top.
            mainLayeredPane.add(backgroundLabel, new Integer(0));
            mainLayeredPane.add(rootTable, new Integer(1));
            mainLayeredPane.add(contentTable, new Integer(2));
        }
    }

    /**
     * These three hooks are empty here but protected, so a subclass can override them;
     * completeSetup calls each one after the buttons are placed.
     */
    protected void addChildrenToBttn1() {
    }

    protected void addChildrenToBttn2() {
    }

    protected void addChildrenToBttn3() {
    }

    private void completeSetup() {
        allComponentsCreated = true;
        addChildrenToMainLayeredPane();
        rootTable.add(topBox, new GridBagConstraints(0, 0, 2, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        rootTable.add(headerBox, new GridBagConstraints(0, 1, 2, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        rootTable.add(middleBox, new GridBagConstraints(0, 2, 2, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        rootTable.add(imageBox, new GridBagConstraints(0, 3, 2, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        // weighty 1.0 gives this spacer row any leftover height, so rows 0 to 3 stay at the top.
        // Their heights of 130, 52, 130 and 150 add up to 462 of the table's 568.
        rootTable.add(bottomSpacer, new GridBagConstraints(0, 4, 2, 1, 0.0D, 1.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        headerBox.add(headerLabel);
        imageBox.add(packageImageLabel);
        contentTable.add(topContentBox, new GridBagConstraints(0, 0, 2, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        contentTable.add(messageLabel, new GridBagConstraints(0, 1, 2, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        contentTable.add(messageSpacer, new GridBagConstraints(0, 2, 2, 1, 0.0D, 1.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        contentTable.add(buttonTable, new GridBagConstraints(0, 3, 2, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        contentTable.add(footerBox, new GridBagConstraints(0, 4, 2, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        // weightx 1.0 lets the one-pixel filler take the spare width of the 730-wide button table,
        // pushing buttonBox to the right edge.
        buttonTable.add(buttonLeftFiller, new GridBagConstraints(0, 0, 1, 1, 1.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        buttonTable.add(buttonBox, new GridBagConstraints(1, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        buttonBox.add(bttn1);
        buttonBox.add(bttn2);
        buttonBox.add(bttn3);
        addChildrenToBttn1();
        addChildrenToBttn2();
        addChildrenToBttn3();
        backgroundLabel.setIcon(new ImageIcon(this.getClass().getResource("/images/bg_generic.jpg")));
        headerLabel.setIcon(new ImageIcon(this.getClass().getResource("/images/hdr_install_failure.gif")));
        // Registers the normalText listener and sets the label text once right away.
        applyDataBinding("$SmoothLabel11.text");
        bttn1.setCursor(new Cursor(Cursor.HAND_CURSOR));
        // The disabled icon reuses the idle "off" image, so a disabled button looks the same as an
        // idle one; only rollover switches to the "on" image.
        bttn1.setDisabledIcon(new ImageIcon(this.getClass().getResource("/images/btn_back_to_menu_off.gif")));
        bttn1.setIcon(new ImageIcon(this.getClass().getResource("/images/btn_back_to_menu_off.gif")));
        bttn1.setRolloverIcon(new ImageIcon(this.getClass().getResource("/images/btn_back_to_menu_on.gif")));
        bttn2.setCursor(new Cursor(Cursor.HAND_CURSOR));
        bttn2.setDisabledIcon(new ImageIcon(this.getClass().getResource("/images/btn_help_off.gif")));
        bttn2.setIcon(new ImageIcon(this.getClass().getResource("/images/btn_help_off.gif")));
        bttn2.setRolloverIcon(new ImageIcon(this.getClass().getResource("/images/btn_help_on.gif")));
        bttn3.setCursor(new Cursor(Cursor.HAND_CURSOR));
        bttn3.setDisabledIcon(new ImageIcon(this.getClass().getResource("/images/btn_retry_installation_off.gif")));
        bttn3.setIcon(new ImageIcon(this.getClass().getResource("/images/btn_retry_installation_off.gif")));
        bttn3.setRolloverIcon(new ImageIcon(this.getClass().getResource("/images/btn_retry_installation_on.gif")));
        // A zero EmptyBorder replaces the default button border so only the icon image shows.
        bttn1.setBorder(new EmptyBorder(0, 0, 0, 0));
        bttn2.setBorder(new EmptyBorder(0, 0, 0, 0));
        bttn3.setBorder(new EmptyBorder(0, 0, 0, 0));
    }

    public void applyDataBinding(String id) {
        // The listener fires when a "normalText" property change is raised on this pane, for
        // example through the public firePropertyChange below.
        if (id.equals("$SmoothLabel11.text")) {
            addPropertyChangeListener("normalText", messageDataSource);
        }
        // Runs for any id, so an unknown id still passes through processDataBinding, which ignores
        // it.
        processDataBinding(id);
    }

    public void removeDataBinding(String id) {
        if (id.equals("$SmoothLabel11.text")) {
            // Only detaches the listener; the label keeps whatever text it was last given.
            removePropertyChangeListener("normalText", messageDataSource);
        }
    }

    public void processDataBinding(String id) {
        // A non-forced update is skipped if the same id is already in progress.
        processDataBinding(id, false);
    }

    public void processDataBinding(String id, boolean force) {
        // skip a binding that is already being updated, unless forced
        if (!force && activeBindings.contains(id)) {
            return;
        }
        // The finally block removes the id even if setText throws; otherwise the id would stay in
        // activeBindings and later non-forced updates would be skipped.
        activeBindings.add(id);
        try {
            if (id.equals("$SmoothLabel11.text")) {
                // String.valueOf turns a null normalText into the text "null" rather than
                // throwing.
                messageLabel.setText(String.valueOf(normalText));
            }
        } finally {
            activeBindings.remove(id);
        }
    }

    public Object getObjectById(String id) {
        // Returns null for an id that initialize never stored.
        return objectMap.get(id);
    }

    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return Util.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
    }

    /**
     * Component declares this overload protected; overriding it as public lets code outside the
     * class raise property changes such as "normalText".
     */
    public void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
        super.firePropertyChange(propertyName, oldValue, newValue);
    }

    public void launchHelp(ActionEvent event) {
        WrapperNav.getInstance().launchHelp(this);
    }

    /**
     * The pane must sit exactly two levels below a JRootPane, or the cast fails; the new
     * Welcome_Premier screen replaces the whole content pane.
     */
    public void backToMenu(ActionEvent event) {
        ((JRootPane)getParent().getParent()).setContentPane(new Welcome_Premier());
    }

    public void retryInstall(ActionEvent event) {
        // The three buttons are handed over along with this pane, so WrapperNav can act on them
        // during the retry.
        WrapperNav.getInstance().retryInstall(this, bttn1, bttn2, bttn3);
    }
}
