/*
 * Stand-in for the type of B4A's HttpUtils2 service, which no registry serves. Modules only hold a
 * field of it; httpjob does the downloads itself.
 */
package anywheresoftware.b4a.samples.httputils2;

public class httputils2service {
}
