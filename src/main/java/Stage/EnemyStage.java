/*
 * Keeps the player's _stagekind, _rap and _section, and saves or restores them through
 * SharedPreferences. Each key joins two prefixes, for example "stgsk" for the kind. A missing key
 * loads as 0, and a null editor or preferences object is ignored.
 */
package Stage;

import Interface.IStoreData;

import android.content.SharedPreferences;

public class EnemyStage implements IStoreData {
	
	public static  String  STAGE_PEIFIX = "stg";
	public static  String 	STAGE_KIND_PEIFIX = "sk";
	public static  String	STAGE_RAP_PEIFIX  = "sr";
	public static  String	STAGE_SECTION_PEIFIX = "ss";
	
	/*データをセット*/
	public int   	_stagekind 	        ;
	public int      _rap                ;
	public int      _section  			;

	@Override
	public void SaveData(SharedPreferences.Editor editor) {
		
		if(editor != null)
		{
			// This only stages the values on the editor, so the caller must commit or apply it for
			// them to persist.
			editor.putInt(STAGE_PEIFIX+STAGE_KIND_PEIFIX, _stagekind);
			editor.putInt(STAGE_PEIFIX+STAGE_RAP_PEIFIX, _rap);
			editor.putInt(STAGE_PEIFIX+STAGE_SECTION_PEIFIX, _section);
		}
		
	}

	@Override
	public void LoadData(SharedPreferences pref) {
		
		if(pref != null)
		{
			_stagekind = pref.getInt(STAGE_PEIFIX+STAGE_KIND_PEIFIX, 0);
			_rap = pref.getInt(STAGE_PEIFIX+STAGE_RAP_PEIFIX, 0);
			_section = pref.getInt(STAGE_PEIFIX+STAGE_SECTION_PEIFIX, 0);
		}
	}
	
	
	/*最終ウェーブの割り出し*/
	public static int  LastBossWave(int nowbattle, int ch){
		
				switch(ch){
		
				case 0:	return 25 - nowbattle;
				case 1:	return 60 - nowbattle;				
				case 2:	return 105 - nowbattle;	
				
				default:
						// Each chapter past 2 adds 50 to the chapter-2 total, so ch 4 with
						// nowbattle 10 gives 95 + 100 = 195.
						return (105-nowbattle) + (ch-2)*50;
				}
	
	}
}
