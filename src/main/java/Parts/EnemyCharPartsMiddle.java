/*
 * Maps the medium-size enemy sheet into 98 equal cells, each a 64-pixel square, laid out seven per
 * row across 448 pixels and fourteen rows down to 896. Entry i sits at column i % 7 and row i / 7,
 * so its left edge is (i % 7) * 64 and its top is (i / 7) * 64. For example, index 8 gives column
 * 1, row 1 and the cell (64,64,128,128). EnemyPartsFactory picks an entry here for enemy IDs below
 * 1000, using the ID itself as the index.
 */
package Parts;

import android.graphics.Bitmap;
import android.graphics.Rect;

//=====================================================================
//敵キャラ　**中サイズ**
//=====================================================================
public class EnemyCharPartsMiddle extends PartsBase{

	/**
	 * Java runs field initializers after super() returns, so ENEMY_MIDDLE is built only once the
	 * PartsBase constructor has finished.
	 */
	public EnemyCharPartsMiddle(Bitmap srcbmp){
		// EnemyPartsFactory passes the decoded enemyes_middleize resource here, and the
		// ENEMY_MIDDLE cells index into that bitmap.
		super(srcbmp);
	}

	//各敵キャラのヒットボックス
	public Rect ENEMY_MIDDLE[] = new Rect[]{
			new Rect(0,0,64,64),	//１
			new Rect(64,0,128,64),
			new Rect(128,0,192,64),
			new Rect(192,0,256,64),
			new Rect(256,0,320,64),
			new Rect(320,0,384,64),
			new Rect(384,0,448,64),
			new Rect(0,64,64,128), //８
			new Rect(64,64,128,128),
			new Rect(128,64,192,128),
			new Rect(192,64,256,128),
			new Rect(256,64,320,128),
			new Rect(320,64,384,128),
			new Rect(384,64,448,128),
			new Rect(0,128,64,192), //１５
			new Rect(64,128,128,192),
			new Rect(128,128,192,192),
			new Rect(192,128,256,192),
			new Rect(256,128,320,192),
			new Rect(320,128,384,192),
			new Rect(384,128,448,192),
			new Rect(0,192,64,256),  //２２
			new Rect(64,192,128,256),
			new Rect(128,192,192,256),
			new Rect(192,192,256,256),
			new Rect(256,192,320,256),
			new Rect(320,192,384,256),
			new Rect(384,192,448,256),
			new Rect(0,256,64,320),  //２９
			new Rect(64,256,128,320),
			new Rect(128,256,192,320),
			new Rect(192,256,256,320),
			new Rect(256,256,320,320),
			new Rect(320,256,384,320),
			new Rect(384,256,448,320),
			new Rect(0,320,64,384),  //３６
			new Rect(64,320,128,384),
			new Rect(128,320,192,384),
			new Rect(192,320,256,384),
			new Rect(256,320,320,384),
			new Rect(320,320,384,384),
			new Rect(384,320,448,384),
			new Rect(0,384,64,448),  //４３
			new Rect(64,384,128,448),
			new Rect(128,384,192,448),
			new Rect(192,384,256,448),
			new Rect(256,384,320,448),
			new Rect(320,384,384,448),
			new Rect(384,384,448,448),
			new Rect(0,448,64,512),  //５０
			new Rect(64,448,128,512),
			new Rect(128,448,192,512),
			new Rect(192,448,256,512),
			new Rect(256,448,320,512),
			new Rect(320,448,384,512),
			new Rect(384,448,448,512),
			new Rect(0,512,64,576),  //５７
			new Rect(64,512,128,576),
			new Rect(128,512,192,576),
			new Rect(192,512,256,576),
			new Rect(256,512,320,576),
			new Rect(320,512,384,576),
			new Rect(384,512,448,576),
			new Rect(0,576,64,640), //６４
			new Rect(64,576,128,640),
			new Rect(128,576,192,640),
			new Rect(192,576,256,640),
			new Rect(256,576,320,640),
			new Rect(320,576,384,640),
			new Rect(384,576,448,640),
			new Rect(0,640,64,704),	//７１
			new Rect(64,640,128,704),
			new Rect(128,640,192,704),
			new Rect(192,640,256,704),
			new Rect(256,640,320,704),
			new Rect(320,640,384,704),
			new Rect(384,640,448,704),
			new Rect(0,704,64,768),	//７８
			new Rect(64,704,128,768),
			new Rect(128,704,192,768),
			new Rect(192,704,256,768),
			new Rect(256,704,320,768),
			new Rect(320,704,384,768),
			new Rect(384,704,448,768),
			new Rect(0,768,64,832),	//８５
			new Rect(64,768,128,832),
			new Rect(128,768,192,832),
			new Rect(192,768,256,832),
			new Rect(256,768,320,832),
			new Rect(320,768,384,832),
			new Rect(384,768,448,832),
			new Rect(0,832,64,896),	//９２
			new Rect(64,832,128,896),
			new Rect(128,832,192,896),
			new Rect(192,832,256,896),
			new Rect(256,832,320,896),
			new Rect(320,832,384,896),
			new Rect(384,832,448,896)
	};
}
