/*
 * Stand-in for the onekit component library's Dependency: the project only keeps lists of this
 * type, so it declares nothing.
 */
package com.volcengine.onekit.component;

public class Dependency {
}
