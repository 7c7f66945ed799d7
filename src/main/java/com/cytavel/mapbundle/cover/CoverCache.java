package com.cytavel.mapbundle.cover;

/**
 * The cover manager under the name the site-inspection and area-drawing screens use.
 */
public class CoverCache extends CoverManager {
}
