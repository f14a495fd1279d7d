package unnamed;

/** An item that AppUpdater kind 19 holds beside its list (primary, secondary or tertiary). */
public class q32 {
}
