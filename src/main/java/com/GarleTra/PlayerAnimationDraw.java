/*
 * Chooses which frame of a bitmap array to draw from elapsed time, while position and degree stay
 * as the constructor set them. nextFrame must be called repeatedly: it starts the clock on its
 * first call and then moves forward at most one frame per call.
 */
package com.GarleTra;

import android.graphics.Bitmap;

import java.util.Date;

public class PlayerAnimationDraw
{
	
	protected	float x;//图片x坐标
	protected 	float y;//图片y坐标	
    protected   Bitmap[] bitmaps;//动画每一帧的数据
    protected	long duration;//每帧图片间隔
    protected	boolean repeat;
    protected   Long lastBitmapTime;//上一帧时间
    protected	int step; //动画步骤
    
    protected	int type; //动画类型
    protected	float degree; //角度
    /**
     * Incremented on each frame advance and not reset when a repeating animation restarts.
     */
    protected	int drawTime;//动画做了几帧
    
	public PlayerAnimationDraw(float x,float y,Bitmap bitmap,long d,int mytype)
	{
		this.x=x;
		this.y=y;
		this.bitmaps=new Bitmap[]{bitmap};
		this.duration=d;
		this.repeat=true;
		this.lastBitmapTime=null;
		this.step=0;
		this.type=mytype;	
		
	}
	
	
	public PlayerAnimationDraw(float x,float y,Bitmap[] images,long d,boolean isrepeat,int mytype)
	{
		this.x=x;
		this.y=y;
		this.bitmaps=images;
		this.duration=d;
		this.repeat=isrepeat;
		this.lastBitmapTime=null;
		this.step=0;
		this.type=mytype;		
	}
	
	public PlayerAnimationDraw(float x,float y,Bitmap[] images,long d,boolean isrepeat,int mytype,float degr)
	{
		this.x=x;
		this.y=y;
		this.bitmaps=images;
		this.duration=d;
		this.repeat=isrepeat;
		this.lastBitmapTime=null;
		this.step=0;
		this.type=mytype;	
		this.degree=degr;
	}
	
	//获取动画下一帧
	public Bitmap nextFrame()
	{
		Bitmap bitmap=null;
		// With repeat false, every call after the final frame returns null, since step is never
		// reset on that path.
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
					// Calls made within duration after this return bitmaps[step], which after this
					// increment is already the next frame, not the one returned here.
					drawTime++;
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
