package source

/** Tells a preview which view on screen its images come from (the preview here opens over the screen). */
class SourceViewProvider
