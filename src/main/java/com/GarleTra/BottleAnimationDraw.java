package com.GarleTra;

import android.graphics.Bitmap;

import java.util.Date;

/**
 * Timed frames plus projectile motion: position and rotation are recomputed from elapsed time on
 * each frame advance.
 */
public class BottleAnimationDraw
{
	
	protected	float x;//图片x坐标
	protected 	float y;//图片y坐标
	protected	float begin_x;//起始横坐标
	protected	float begin_y;//起始纵坐标
    protected   Bitmap[] bitmaps;//动画每一帧的数据
    protected	long duration;//每帧图片间隔
    protected	boolean repeat;
    protected   Long lastBitmapTime;//上一帧时间
    protected	int step; //动画步骤
    protected	int type=0; //动画类型
    protected	float degreed=0; //角度
    protected	float beishu=1;
    protected	float v_x=0;//横坐标速度
    protected	float v_y=0;//纵坐标速度
    protected	float v_x_Now=0;//当前横坐标速度
    protected	float v_y_Now=0;//当前纵坐标速度
    protected	Long jumpTime;//开始时的时间
    
	/** Speeds 0: the image falls from x, y from the time it is made. */
	public BottleAnimationDraw(float x,float y,Bitmap bitmap,long d)
	{
		this.x=x;
		this.y=y;
		this.begin_x=x;
		this.begin_y=y;
		this.jumpTime=System.currentTimeMillis();
		this.bitmaps=new Bitmap[]{bitmap};
		this.duration=d;
		this.repeat=true;
		this.lastBitmapTime=null;
		this.step=0;
			
		
	}
	
	
	public BottleAnimationDraw(float x,float y,Bitmap[] images,long d,boolean isrepeat,int mytype,float degr,float myv_x,float myv_y)
	{
		this.x=x;
		this.y=y;
		this.begin_x=x;
		this.begin_y=y;
		this.bitmaps=images;
		this.duration=d;
		this.repeat=isrepeat;
		this.lastBitmapTime=null;
		this.step=0;
		this.type=mytype;	
		this.degreed=degr;
		// Physics time runs from construction, not from the first drawn frame.
		this.jumpTime=System.currentTimeMillis();
		this.v_x=myv_x;
		this.v_y=myv_y;
	}
	
	//获取动画下一帧
	public Bitmap nextFrame()
	{
		Bitmap bitmap=null;
		if(step>=bitmaps.length)//动画已经到结束了
		{
			if(this.repeat==false)
			{
				return bitmap;//动画终止返回null
			}else{
				lastBitmapTime=null;//重新开始播放动画
			}
		
		} 
		
		if(lastBitmapTime==null)
		{
			lastBitmapTime=(new Date()).getTime();//设置上一帧时间
			step=0;
			bitmap=bitmaps[step];		
		}else//已经开始播放动画
		{
			long nowTime=System.currentTimeMillis();
			if(nowTime-lastBitmapTime<=duration)
			{
				bitmap=bitmaps[step];//继续之前的帧
			}else//进入下一帧
			{
					lastBitmapTime=nowTime;
					// Scales ms so 100 ms is one unit, e.g. 250 ms gives 2.5.
					float time=(float)((nowTime-jumpTime)*0.01);
					x=begin_x+v_x*time;
					// Gravity of 10 per unit squared, with y growing downward. For example,
					// v_y=-20 at t=1 gives begin_y-15.
					y=(float) (begin_y+v_y*time+5.0*time*time);
					// Angle of the current velocity in degrees. For example, v_x=10, v_y=-20, t=1
					// gives atan(-1), which is -45.
					float mydegree=(float) Math.atan((v_y+10*time)/v_x)/(float)(2*Math.PI)*360;
					// atan covers only -90 to 90, so 180 is added for leftward motion.
					if(v_x<0)
					{
						mydegree=mydegree+180;
					}
					degreed=mydegree;
					v_y_Now=v_y+10*time;
					bitmap=bitmaps[step++];//获取当前帧并设置为下一帧
				
			}
		}
		return bitmap;
	}
	
	//X坐标
	public float getX()
	{
		return x;
	}
	//Y坐标
	public float getY()
	{
		return y;
	}
}
