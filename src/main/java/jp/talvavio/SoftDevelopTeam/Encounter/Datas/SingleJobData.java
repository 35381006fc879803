/*
 * Holds one job's saved progress: its level, three skill levels, the equipped skill slot and a
 * rebirth count. SaveData and LoadData write and read these as ints under keys built from "j" plus
 * the job id. A level of 0 marks the job as locked. UnlockJob and Rebirth both reset the job to
 * level 1, with only the first skill at level 1.
 */
package jp.talvavio.SoftDevelopTeam.Encounter.Datas;

import Interface.IStoreData;

import android.content.SharedPreferences;

public class SingleJobData implements IStoreData{

    String JOBPREFIX ="j";
    String LEVELPREFIX ="v";
    String SKILLPREFIX ="sk";
    String EQSKILLPREFIX = "esk";
    String REBIRTHPREFIX = "rev";
    /**
     * Used in every preference key and set only by the constructor, so two instances with the same
     * id share keys.
     */
    private int _id =0;
    //0の場合はロックする
    public int _level = 1;
    public int [] _skillLevels = new int [3];
    public int _equipingskill = 0;
    public int _rebirthcount =0;
    public SingleJobData(int id){
        _id = id;
        _equipingskill = 0;
    }
    @Override
    public void SaveData(SharedPreferences.Editor pref) {

        if(pref==null)return;
        // For id 3 this gives the keys j3v, j3esk, j3rev and j3sk0 to j3sk2.
        String prefix = JOBPREFIX+String.valueOf(_id);
        pref.putInt(prefix+LEVELPREFIX,_level);
        pref.putInt(prefix+EQSKILLPREFIX,_equipingskill);
        pref.putInt(prefix+REBIRTHPREFIX,_rebirthcount);
        for(int i=0;i<_skillLevels.length;i++){
            pref.putInt(prefix+SKILLPREFIX+String.valueOf(i),_skillLevels[i]);
        }
    }

    @Override
    public void LoadData(SharedPreferences pref) {
        if(pref==null)return;

        String prefix = JOBPREFIX+String.valueOf(_id);
        // Missing keys fall back to JobData's per-job initial values, so a fresh save starts from
        // those.
        _level = pref.getInt(prefix+LEVELPREFIX,JobData.InitialLevel(_id));
        _equipingskill = pref.getInt(prefix+EQSKILLPREFIX,0);
        _rebirthcount = pref.getInt(prefix+REBIRTHPREFIX,0);
        for(int i=0;i<_skillLevels.length;i++){
            _skillLevels[i] = pref.getInt(prefix+SKILLPREFIX+String.valueOf(i),JobData.InitialSkillLevel(_id,i));
        }
    }

    public boolean isLockingJob(){
        return _level==0;
    }
    /**
     * Counts the skills that have reached JobData.SKILL_MAX_LEVEL.
     */
    public int GetMasterSkillNumber() {
        int icnt=0;
        for(int ichk=0;ichk<_skillLevels.length;ichk++){
            if(_skillLevels[ichk]==JobData.SKILL_MAX_LEVEL){
                icnt++;
            }
        }
        return  icnt;
    }

    public boolean IsSetSkill(int pos) {
        return _equipingskill ==pos;
    }

    public void UnlockJob() {
        _level=1;
        _skillLevels[0] =1;
        _skillLevels[1]=0;
        _skillLevels[2]=0;
        _equipingskill =0;
    }
    public void Rebirth(){
        _level=1;
        _skillLevels[0] =1;
        _skillLevels[1]=0;
        _skillLevels[2]=0;
        _equipingskill =0;
        // Unlike UnlockJob, this keeps the rebirth count and adds one to it.
        _rebirthcount++;

    }
    public int GetRebirthPoint() {

        // Integer division throughout: level 10 with skills 4, 2 and 1 gives 5 + 4 + 2 + 1 = 12.
        return _level/2+_skillLevels[0]*_skillLevels[0]/4+_skillLevels[1]*_skillLevels[1]/2+_skillLevels[2]*_skillLevels[2];
    }
}
