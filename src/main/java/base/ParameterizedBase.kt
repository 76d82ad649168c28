package base

/** A base whose generic superclass names the type that FragmentTask creates by reflection. */
abstract class ParameterizedBase
