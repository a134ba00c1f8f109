CREATE TABLE HtSendMessage ( 
	InsWorkDate TEXT, 
	Htno TEXT, 
	Msgcd TEXT, 
	Sitencd TEXT, 
	Msg TEXT, 
	UpdtTime TEXT 
)
