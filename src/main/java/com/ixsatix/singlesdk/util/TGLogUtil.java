/*
 * Builds a log line by chaining dev, info, error or append on one instance, then calling show.
 * show prefixes the class simple name and writes to Android Log: error always, info only when
 * TGSDK reports test mode, developer never. The buffer and level are instance state shared by
 * every caller of that instance, so each chain must end with show before another starts.
 */
package com.ixsatix.singlesdk.util;

import android.util.Log;

import com.ixsatix.singlesdk.api.TGSDK;

public class TGLogUtil {
    private final String TGA="IxsaTix Single SDK ";
    private final int LEVEL_DEVELOPER = 0 ;
    private final int LEVEL_INFO = 1;
    private final int LEVEL_ERROR = 2;
    private int _level =LEVEL_DEVELOPER;
    private StringBuffer _context =null;
    private String _clazzName;
    private TGLogUtil _tgLogUtil;

    public TGLogUtil(Class<?> clazz){
        _clazzName = clazz.getSimpleName();
        // Each chaining method returns this same instance.
        _tgLogUtil = this;
    }

    /**
     * The last level call in a chain wins: dev("a").error("b").show() appends "a" then "b" and
     * logs "ab" through Log.e.
     */
    public TGLogUtil error(String error){
        _level = LEVEL_ERROR;
        appendContext(error);
        return _tgLogUtil;
    }
    public TGLogUtil dev(String dev){
        _level = LEVEL_DEVELOPER;
        appendContext(dev);
        return _tgLogUtil;
    }
    public TGLogUtil info(String info){
        _level = LEVEL_INFO;
        appendContext(info);
        return _tgLogUtil;
    }
    public TGLogUtil append(String con){
        appendContext(con);
        return _tgLogUtil;
    }

    public void show(){
        String msg ="";
        if(_clazzName!=null){
            msg+="【"+_clazzName+"】:";
        }
        if(_context!=null){
            msg+="【"+_context.toString()+"】";
        }
        // developer-level messages are not printed
        switch (_level){
            case LEVEL_INFO :
                if(TGSDK.getInstance().isTest()){
                    Log.i(TGA,"【INFO】"+msg);
                }
                break;
            case LEVEL_ERROR:
                Log.e(TGA,"【ERR】"+msg);
                break;
            default:
                break;
        }
        // Resetting here makes the next chain start empty at developer level; without it, earlier
        // text would prefix later messages.
        _context = null;
        _level = LEVEL_DEVELOPER;
    }

    private void appendContext(String con){
        if(_context==null){
            _context = new StringBuffer();
        }
        _context.append(con);
    }

    public static void main(String[] args) {
    }

}
