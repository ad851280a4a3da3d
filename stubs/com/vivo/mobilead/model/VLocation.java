// Stand-in for vivo's ad SDK (not available here): only the members this app calls.
package com.vivo.mobilead.model;

public class VLocation {
}
