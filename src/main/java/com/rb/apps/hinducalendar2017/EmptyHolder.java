/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.rb.apps.hinducalendar2017;

class EmptyHolder {
}
