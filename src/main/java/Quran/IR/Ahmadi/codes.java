/*
 * Shared helpers: the app folder name, which is set when main runs the module globals, a digit
 * converter and a short toast.
 */
package Quran.IR.Ahmadi;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

/**
 * Code module with the helpers that the screens share.
 */
public class codes {
/**
 * Empty until _process_globals runs.
 */
public static String _appfolder = "";
public static String  _process_globals() throws Exception{
// The folder under the external storage root that downloaded and saved recitations go to.
_appfolder = "Quran";
return "";
}
/**
 * Writes the digits 0 to 9 of the text as the Persian digits U+06F0 to U+06F9, so "12" gives
 * "\u06f1\u06f2".
 */
public static String  _persiannumbers(BA _ba,String _text) throws Exception{
int _i = 0;
{
final int step1 = 1;
final int limit1 = 9;
// i runs from 0 to 9, and every occurrence of digit i is replaced by char 0x6f0 + i, so "305"
// becomes U+06F3 U+06F0 U+06F5.
for (_i = 0 ; (step1 > 0 && _i <= limit1) || (step1 < 0 && _i >= limit1); _i = 0 + _i + step1 ) {
_text = _text.replace(BA.NumberToString(_i),BA.ObjectToString(Common.Chr(0x6f0+_i)));
 }
};
return _text;
}
public static String  _snack(BA _ba,String _text) throws Exception{
// False picks the short duration.
Common.ToastMessageShow(BA.ObjectToCharSequence(_text),Common.False);
return "";
}
}
