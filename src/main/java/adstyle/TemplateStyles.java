package adstyle;

/** The styles a native template view is given; the templates here keep their layouts' own look. */
public final class TemplateStyles {
}
