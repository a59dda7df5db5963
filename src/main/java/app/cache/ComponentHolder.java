package app.cache;

/**
 * Static and unassigned here, so component stays null until some code sets it.
 */
public final class ComponentHolder {
    // Общий экземпляр компонента приложения.
    public static AppComponent component;
}
