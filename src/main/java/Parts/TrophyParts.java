/*
 * Holds fixed source rectangles for a trophy screen, each addressing the bitmap that the
 * constructor passes on to PartsBase. The sheet has a 32-pixel header band across the top, with
 * the title, lock, page, bar, selection and MAX BATTLE frames, and a grid of 32x32 trophy icons
 * below it from y 32. Callers pick a frame either by field name or, for the icons and selection
 * frames, by array index. The fields are ordinary non-final instance fields, so each TrophyParts
 * object builds its own Rect objects, and any code that reassigns or changes one in place affects
 * only that instance.
 */
package Parts;

import android.graphics.Bitmap;
import android.graphics.Rect;

/**
 * Each field is a source rectangle, as Rect(left, top, right, bottom), on the sheet passed to the
 * constructor.
 */
public class TrophyParts extends PartsBase {
		

	/*コンストラクタ*/
	public TrophyParts(Bitmap loadmap) {

		// The field initializers below run after super(loadmap) returns and before this
		// constructor finishes, so their place in the source does not change when they are set.
		super(loadmap);
	}
	
	
	/**
	 * Spans the full 32-pixel height of the header band from x 0 to 104, and its right edge is
	 * exactly where TROPHY_LOCK begins. Making it wider without moving the artwork would pull lock
	 * pixels into the title.
	 */
	public   Rect 	TROPHY_TITLE            =   new Rect(0,0,104,32);				/*トロフィータイトル*/
	/**
	 * A 32x32 frame directly to the right of TROPHY_TITLE.
	 */
	public   Rect 	TROPHY_LOCK        		=   new Rect(104,0,136,32);			/*ロック表示*/
	/**
	 * An 80x16 frame from x 216 to 296, which starts exactly at the right edge of the
	 * TROPHY_SELECT block. It is the only rectangle here that reaches past x 288, the right edge
	 * of the icon grid, so the sheet must be at least 296 pixels wide. It uses only the top half
	 * of the header band, and no rectangle here covers x 216 to 296 between y 16 and 32.
	 */
	public   Rect	MAX_BATTLE				=   new Rect(216,0,296,16);/*MAX BATTLE*/
						
	
	/**
	 * A 40x16 frame from x 136 to 176. Left to right, the top header row runs TROPHY_LOCK up to
	 * 136, PAGE from 136 to 176, TROPHY_BAR from 176 to 184, TROPHY_SELECT from 184 to 216, then
	 * MAX_BATTLE from 216 to 296, with each edge shared with the next. Resizing any of these means
	 * shifting its neighbours too, or the frames will overlap.
	 */
	public   Rect 	TROPHY_PAGE          	=   new Rect(136,0,176,16);/*PAGE*/
	/**
	 * This bar is 8 pixels wide and sits between PAGE and the selection frames.
	 */
	public   Rect 	TROPHY_BAR        		=   new Rect(176,0,184,16);/*バー*/
	/**
	 * Four 16x16 frames in a 2x2 block: indices 0 and 1 are the top row, and 2 and 3 are the
	 * bottom row.
	 */
	public   Rect[] TROPHY_SELECT           =   new Rect[]{							/*選択表示*/
																						  new Rect(184,0,200,16),
																						  new Rect(200,0,216,16),
																					      new Rect(184,16,200,32),
																					      new Rect(200,16,216,32)
																					   };			
		
	/**
	 * These are 32x32 chips in rows of nine, starting at y 32. Index i maps to left = (i % 9) * 32
	 * and top = 32 + (i / 9) * 32. For example, index 10 gives Rect(32,64,64,96). The array holds
	 * 111 entries, so valid indices run from 0 to 110. The final row holds only three chips, so an
	 * entry appended at index 111 belongs at left 96, top 416.
	 */
	public   Rect[] TROPHY_ICONS  			 =   new Rect[]{ 							
																						new Rect(   0,   32, 32,  64 ),
																						new Rect(  32,   32, 64,  64 ),
																						new Rect(  64,   32, 96,  64 ),		
												  							  			new Rect(  96,   32, 128, 64 ),
																						new Rect( 128,   32, 160, 64 ),
																						new Rect( 160,   32, 192, 64 ),
																						new Rect( 192,   32, 224, 64 ),
												  							  			new Rect( 224,   32, 256, 64 ),
												  							  			new Rect( 256,   32, 288, 64 ),		
																						new Rect(   0,   64, 32,  96 ),
																						new Rect(  32,   64, 64,  96 ),
																						new Rect(  64,   64, 96,  96 ),	
												  							  			new Rect(  96,   64, 128, 96 ),
																						new Rect( 128,   64, 160, 96 ),
																						new Rect( 160,   64, 192, 96 ),
																						new Rect( 192,   64, 224, 96 ),
												  							  			new Rect( 224,   64, 256, 96),
												  							  			new Rect( 256,   64, 288, 96),	
																						new Rect(   0,   96, 32, 128 ),
																						new Rect(  32,   96, 64, 128 ),
																						new Rect(  64,   96, 96, 128 ),	
												  							  			new Rect(  96,   96, 128,128 ),
																						new Rect( 128,   96, 160,128 ),
																						new Rect( 160,   96, 192,128 ),
																						new Rect( 192,   96, 224,128 ),
												  							  			new Rect( 224,   96, 256,128 ),		
												  							  			new Rect( 256,   96, 288,128 ),
																						new Rect(   0,  128, 32, 160 ),
																						new Rect(  32,  128, 64, 160 ),
																						new Rect(  64,  128, 96, 160 ),	
												  							  			new Rect(  96,  128, 128,160 ),
																						new Rect( 128,  128, 160,160 ),
																						new Rect( 160,  128, 192,160 ),
																						new Rect( 192,  128, 224,160 ),
												  							  			new Rect( 224,  128, 256,160 ),	
												  							  			new Rect( 256,  128, 288,160 ),
																						new Rect(   0,  160, 32, 192 ),
																						new Rect(  32,  160, 64, 192 ),
																						new Rect(  64,  160, 96, 192 ),	
												  							  			new Rect(  96,  160, 128,192 ),
																						new Rect( 128,  160, 160,192 ),
																						new Rect( 160,  160, 192,192 ),
																						new Rect( 192,  160, 224,192 ),
												  							  			new Rect( 224,  160, 256,192 ),		
												  							  			new Rect( 256,  160, 288,192 ),
																						new Rect(   0,  192, 32, 224 ),
																						new Rect(  32,  192, 64, 224 ),
																						new Rect(  64,  192, 96, 224 ),	
												  							  			new Rect(  96,  192, 128,224 ),
																						new Rect( 128,  192, 160,224 ),
																						new Rect( 160,  192, 192,224 ),
																						new Rect( 192,  192, 224,224 ),
												  							  			new Rect( 224,  192, 256,224 ),		
												  							  			new Rect( 256,  192, 288,224 ),
																						new Rect(   0,  224, 32, 256 ),
																						new Rect(  32,  224, 64, 256 ),
																						new Rect(  64,  224, 96, 256 ),	
												  							  			new Rect(  96,  224, 128,256 ),
																						new Rect( 128,  224, 160,256 ),
																						new Rect( 160,  224, 192,256 ),
																						new Rect( 192,  224, 224,256 ),
												  							  			new Rect( 224,  224, 256,256 ),		
												  							  			new Rect( 256,  224, 288,256 ),
																						new Rect(   0,  256, 32, 288 ),
																						new Rect(  32,  256, 64, 288 ),
																						new Rect(  64,  256, 96, 288 ),	
												  							  			new Rect(  96,  256, 128,288 ),
																						new Rect( 128,  256, 160,288 ),
																						new Rect( 160,  256, 192,288 ),
																						new Rect( 192,  256, 224,288 ),
												  							  			new Rect( 224,  256, 256,288 ),		
												  							  			new Rect( 256,  256, 288,288 ),
																						new Rect(   0,  288, 32, 320 ),
																						new Rect(  32,  288, 64, 320 ),
																						new Rect(  64,  288, 96, 320 ),	
												  							  			new Rect(  96,  288, 128,320 ),
																						new Rect( 128,  288, 160,320 ),
																						new Rect( 160,  288, 192,320 ),
																						new Rect( 192,  288, 224,320 ),
												  							  			new Rect( 224,  288, 256,320 ),		
												  							  			new Rect( 256,  288, 288,320 ),
																						new Rect(   0,  320,	32, 352 ),
																						new Rect(  32,  320,	64, 352 ),
																						new Rect(  64,  320,	96, 352 ),	
												  							  			new Rect(  96,  320,	128,352 ),
																						new Rect( 128,  320,	160,352 ),
																						new Rect( 160,  320,	192,352 ),
																						new Rect( 192,  320,	224,352 ),
												  							  			new Rect( 224,  320,	256,352 ),		
												  							  			new Rect( 256,  320,	288,352 ),
																						new Rect(   0,  352,	32, 384 ),
																						new Rect(  32,  352,	64, 384 ),
																						new Rect(  64,  352,	96, 384 ),	
												  							  			new Rect(  96,  352,	128,384 ),
																						new Rect( 128,  352,	160,384 ),
																						new Rect( 160,  352,	192,384 ),
																						new Rect( 192,  352,	224,384 ),
												  							  			new Rect( 224,  352,	256,384 ),		
												  							  			new Rect( 256,  352,	288,384 ),
																						new Rect(   0,  384,	32, 416 ),
																						new Rect(  32,  384,	64, 416 ),
																						new Rect(  64,  384,	96, 416),	
												  							  			new Rect(  96,  384,	128,416),
																						new Rect( 128,  384,	160,416),
																						new Rect( 160,  384,	192,416),
																						new Rect( 192,  384,	224,416),
												  							  			new Rect( 224,  384,	256,416),		
												  							  			new Rect( 256,  384,	288,416),		
																						new Rect(   0,  416, 32, 448 ),
																						new Rect(  32,  416, 64, 448 ),
																						new Rect(  64,  416, 96, 448 )	
																					               };	                     		//トロフィーアイコン(３２ｘ３２のチップ)						
							

		
					
	
	
	
	
	
}
