/*
 * Chooses a localized text provider from the device's default locale. Japanese locales get the
 * base DisplayTextBase, Chinese locales get DisplayTextChainese, and every other locale gets
 * DisplayTextEng. IsJapanese repeats the same Japanese test on its own.
 */
package DisplayText;

import java.util.Locale;

public class DisplayTextFactory {
	public static DisplayTextBase CreateDisplayText(){
		DisplayTextBase newbase = null;
		Locale locLang = Locale.getDefault();	
		final int LANGULAGE_JAP = 0;
		final int LANGULAGE_ENG = 1;
		final int LANGULAGE_CHINA = 2;
		int lang = LANGULAGE_ENG;
		// Locale.equals compares language, country and variant exactly, so ja and ja_JP select
		// Japanese while en_US or fr_FR fall through to English.
		if (locLang.equals(Locale.JAPANESE) || locLang.equals(Locale.JAPAN)) 
		{ lang = LANGULAGE_JAP; }
		else if (locLang.equals(Locale.CHINA) || locLang.equals(Locale.CHINESE) ||
				 locLang.equals(Locale.TAIWAN) || locLang.equals(Locale.TRADITIONAL_CHINESE))
		{ lang = LANGULAGE_CHINA; }
		else 
		{ lang = LANGULAGE_ENG; }
		
		switch(lang)
		{
		case LANGULAGE_JAP:
			newbase = new DisplayTextBase();
			break;
		case LANGULAGE_ENG:
			newbase = new DisplayTextEng();
			break;
		case LANGULAGE_CHINA:
			newbase = new DisplayTextChainese();
			break;
		default:
			newbase = new DisplayTextBase();
			break;
		}
		return newbase;
	}


	public static boolean IsJapanese(){
		Locale locLang = Locale.getDefault();	
		if (locLang.equals(Locale.JAPANESE) || locLang.equals(Locale.JAPAN)) 
		{ return true; }
		return false;
	}

}
