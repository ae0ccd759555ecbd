package unnamed;

/** Fixed values of the export. */
public final class ExportDefaults {
    /** The export file's name, also the name the share sheet shows. */
    public static final String DEFAULT_NAME = "how-many.jpg";
}
