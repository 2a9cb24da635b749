/*
 * Holds a mutable route prefix, default "/", that byNamePrefix reads on each call.
 */
package router

object RoutesPrefix {
  private var _prefix: String = "/"
  def setPrefix(p: String): Unit = _prefix = p
  def prefix: String = _prefix
  val byNamePrefix: () => String = () => prefix
}
