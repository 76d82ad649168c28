/*
 * Stand-in for TopOn/AnyThink (com.anythink), an ad mediation service that no registry serves and that is not rebuilt
 * here: no ad is ever loaded or shown, every load reports "no fill" to the listener that the app handed in.
 * ATAdInfo: details of a shown ad; as nothing is shown, no instance ever exists.
 */
package com.anythink.core.api;

public class ATAdInfo {
    private ATAdInfo() {
    }
}
