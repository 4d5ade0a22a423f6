/*
 * Holds, as a static byte array, the browser script for the web status page. The script switches
 * pages and streams status messages over a WebSocket, falling back to a hidden iframe that calls
 * window.update, then decodes them into the dashboard, connection, filter and port-forward tables.
 * Commands are sent by setting the src of the cmdImg image to do.gif with a query string signed by
 * buildAuth, which hashes window.requestKey with sha256. Numbers and strings travel in a
 * 64-character alphabet. doPaired runs a command only once a pairing secret, kept through
 * getKVStore, and a session ID are both present.
 */
package app.web;

import util.Strings;

/**
 * Package-private, so only code in app.web can read scriptData; nothing else is declared here.
 * scriptData is final and set once while the class initializes, so every reader gets the same
 * array reference. Because arrays stay mutable, any write into its elements would change the bytes
 * all later readers see.
 */
class WebUiScript {

	/**
	 * The literals go into one StringBuilder through three appends, then toString().intern() is
	 * passed to Strings.toBytes. Keep each appended piece a separate argument, because literals
	 * joined with + fold into one class-file constant, which is limited to 65535 bytes. Inside the
	 * script, encodeNumber writes 5 bits per character, low bits first, and marks the last one
	 * with 0x20. For example, 100 becomes 'E' (4) then 'h' (0x20|3 = 35), and decodeNumber reads
	 * back 4 + (3<<5) = 100. In requestKey, slots 0-7 hold the secret, 8-11 the session words and
	 * 12 the request ID, while 13 and 15 are fixed SHA-256 padding.
	 */
	public final static byte[] scriptData = Strings.toBytes(new StringBuilder(
		//Script	
		"//----------------------------------------------------------------------------------------------------------------------------------\r\n" +
		"// Menu\r\n"+
		"\r\n"+
		"function menuClick(page) {\r\n"+
		"	window.curPage = page;\r\n"+
		"	menuSelect('Dashboard', page);\r\n"+
		"	menuSelect('Monitor',   page);\r\n"+
		"	menuSelect('Firewall',  page);\r\n"+
		"	menuSelect('Forwards',  page);\r\n"+
		"	menuSelect('Security',  page);\r\n"+
		"	menuSelect('Advanced',  page);\r\n"+
		"	menuSelect('Tools',     page);\r\n"+
		"	menuSelect('Help',      page);\r\n"+
		"	menuSelect('About',     page);\r\n"+
		"	menuSelect('Privacy',   page);\r\n"+
		"	menuSelect('Imprint',   page);\r\n"+
		"	menuSelect('Pairing',   page);\r\n"+
		"}\r\n"+
		"   \r\n"+
		"function menuSelect(page, selectedPage) {\r\n"+
		"	var menu    = document.getElementById('menu'+page);\r\n"+
		"	var content = document.getElementById('page'+page);\r\n"+
		"	if (page==selectedPage) {\r\n"+
		"		if (menu) menu.className='active';\r\n"+
		"		content.className='active';\r\n"+
		"	} else {\r\n"+
		"		if (menu) menu.className='';\r\n"+
		"		content.className='';\r\n"+
		"	}\r\n"+
		"}\r\n"+
		"\r\n"+
		"\r\n"+
		"\r\n"+
		"//----------------------------------------------------------------------------------------------------------------------------------\r\n"+
		"// Checkboxes\r\n"+
		"\r\n"+
		"function c(i) {\r\n"+
		"	var m = document.getElementById(i);\r\n"+
		"	if (m.src.indexOf('check')>0) {\r\n"+
		"		m.src = 'box.gif';\r\n"+
		"	} else {\r\n"+
		"		m.src = 'box_check.gif';\r\n"+
		"	}\r\n"+
		"}\r\n"+
		"\r\n"+
		"function d(i) {\r\n"+
		"	var m = document.getElementById(i);\r\n"+
		"	if (m.src.indexOf('check')>0) {\r\n"+
		"		m.src = 'box_x.gif';\r\n"+
		"	} else {\r\n"+
		"		m.src = 'box_check.gif';\r\n"+
		"	}\r\n"+
		"}\r\n"+
		"\r\n"+
		"function run() {\r\n"+
		"	window.curPage = 'Dashboard';\r\n"+
		"	var kvStore = getKVStore();\r\n"+
		"	document.getElementById('confirmDrop').src = (kvStore.get('confirmDrop')=='no') ? 'box.gif' : 'box_check.gif';\r\n"+
		"	var secret = kvStore.get('secret');\r\n"+
		"	if (secret) {\r\n"+
		"		window.requestKey = window.requestKey || [0,0,0,0,0,0,0,0,0,0,0,0,0,0x80000000,0,416];\r\n"+
		"		try {\r\n"+
		"			var result = {ofs: 0};\r\n"+
		"			for (var i=0; i<8; i++) {\r\n"+
		"				result = decodeNumber(secret, result.ofs);\r\n"+
		"				window.requestKey[i] = result.value;\r\n"+
		"			}\r\n"+
		"			window.hasSecret = true;\r\n"+
		"		} catch (e) {}\r\n"+
		"	}\r\n"+
		"	connect();\r\n"+
		"	window.setInterval(uptimeTimeout, 100);\r\n"+
		"}\r\n"+
		"\r\n"+
		"function setUptime() {\r\n"+
		"	document.getElementById('infoUptime').innerHTML =\r\n"+
		"		timeString(Math.floor(new Date().getTime() / 1000) - window.curState.upTime);\r\n"+
		"}\r\n"+
		"\r\n"+
		"function uptimeTimeout() {\r\n"+
		"	if (window.curState)\r\n"+
		"		if (window.curState.upTime)\r\n"+
		"			setUptime();\r\n"+
		"}\r\n"+
		"\r\n"+
		"function doPaired(callback) {\r\n"+
		"	if ((window.hasSecret) && (window.sessionID)) {\r\n"+
		"		window.pairCallback = false;\r\n"+
		"		callback();\r\n"+
		"	} else if (window.sessionID) {\r\n"+
		"		window.pairCallback = callback;\r\n"+
		" 		window.lastPage = lastPage(window.curPage);\r\n"+
		"		pair();\r\n"+
		"		menuClick('Pairing');\r\n"+
		"	} else {\r\n"+
		"		alert('Not connected to tethering app.\\r\\rPlease try again or refresh page.');\r\n"+
		"		return false;\r\n"+
		"	}\r\n"+
		"}\r\n"+
		"\r\n"+
		"function buildAuth() {\r\n"+
		"	window.requestID = (window.requestID + 1) & 0xFFFFFFFF;\r\n"+
		"	var id = window.requestID;\r\n"+
		"	if (id<0) id += 0x100000000;\r\n"+
		"	window.requestKey[12] = id;\r\n"+
		"	var hash = sha256(window.requestKey);\r\n"+
		"	hash = encodeNumber(hash[0]) + encodeNumber(hash[1]) + encodeNumber(hash[2]) + encodeNumber(hash[3]) + \r\n"+
		"		   encodeNumber(hash[4]) + encodeNumber(hash[5]) + encodeNumber(hash[6]) + encodeNumber(hash[7]);\r\n"+
		"	return 's='+window.sessionID+'&i='+encodeNumber(id)+'&h='+hash;\r\n"+
		"}\r\n"+
		"\r\n"+
		"function sendCommand(command) {\r\n"+
		"	document.getElementById('cmdImg').src = 'do.gif?t='+(new Date().getTime())+'&'+buildAuth()+'&c='+command;\r\n"+
		"}\r\n"+
		"\r\n"+
		"function pair() {\r\n"+
		"	var pairCode = 100000 + Math.floor(Math.random()*899999);\r\n"+
		"	document.getElementById('pairCode').innerHTML = ''+pairCode;\r\n"+
		"	document.getElementById('cmdImg').src = 'do.gif?t='+(new Date().getTime())+'&s='+window.sessionID+'&p='+encodeNumber(pairCode);\r\n"+
		"}\r\n"+
		"\r\n"+
		"function lastPage(page) {\r\n"+
		"	return function() {\r\n"+
		"		if (window.curPage=='Pairing') menuClick(page);\r\n"+
		"		if (window.pairCallback) window.pairCallback();\r\n"+
		"	}\r\n"+
		"}\r\n"+
		"\r\n"+
		"function hidePairing() {\r\n"+
		"	if (window.curPage=='Pairing') {\r\n"+
		"		document.getElementById('pairStatus').innerHTML = 'Success!';\r\n"+
		"		setTimeout(window.lastPage, 1000);\r\n"+
		"	}\r\n"+
		"}\r\n"+
		"\r\n"+
		"function authImport() {\r\n"+
		"	if ((window.hasSecret) && (window.sessionID)) {\r\n"+
		"		document.getElementById('importForm').action = 'import.html?'+buildAuth();\r\n"+
		"		return true;\r\n"+
		"	} \r\n"+
		"	if (window.sessionID) {\r\n"+
		"		window.pairCallback = false;\r\n"+
		" 		window.lastPage = lastPage(window.curPage);\r\n"+
		"		pair();\r\n"+
		"		menuClick('Pairing');\r\n"+
		"	} else {\r\n"+
		"		alert('Not connected to tethering app.\\r\\rPlease try again or refresh page.');\r\n"+
		"	}\r\n"+
		"	return false;\r\n"+
		"}\r\n"+
		"\r\n"+
		"//----------------------------------------------------------------------------------------------------------------------------------\r\n"+
		"// Firewall\r\n"+
		"\r\n"+
		"function filterChanged() {\r\n"+
		"	window.filterModified = true;\r\n"+
		"	\r\n"+
		"	var filter = document.getElementById('newFilter').value;\r\n"+
		"	var status = document.getElementById('filterCheck');\r\n"+
		"	var add    = document.getElementById('filterAdd');\r\n"+
		"	if (checkFilter(filter)) {\r\n"+
		"		status.innerHTML = 'OK';\r\n"+
		"		add.src          = 'add.gif';\r\n"+
		"	} else {\r\n"+
		"		status.innerHTML = 'Error';\r\n"+
		"		add.src          = 'error.gif';\r\n"+
		"	}\r\n"+
		"}\r\n"+
		"\r\n"+
		"function filterCreate() {\r\n"+
		"	\r\n"+
		"	doPaired(function() {\r\n"+
		"		var filter = document.getElementById('newFilter').value;\r\n"+
		"		if (!checkFilter(filter)) {\r\n"+
		"			alert('Invalid filter string.\\r\\rExamples for valid filter strings:\\r'+\r\n"+
		"				  '   123.234.56.67\\r   www.google-analytics.com\\r   *.windowsupdate.com');\r\n"+
		"			return;\r\n"+
		"		}\r\n"+
		"		\r\n"+
		"		window.curFilters = window.curFilters || [];\r\n"+
		"		var entry = findOrCreateElement(filter.toLowerCase(), window.curFilters);\r\n"+
		"		if (!entry.isnew) {\r\n"+
		"			alert('Filter already exists!');\r\n"+
		"			return;\r\n"+
		"		}\r\n"+
		"		\r\n"+
		"		entry.row = addFilter(entry, filter);\r\n"+
		"		entry.filterID = 1234;\r\n"+
		"		entry.filter   = filter;\r\n"+
		"		entry.allowed  = document.getElementById('fa').src.indexOf('check')>0;\r\n"+
		"		entry.status   = 'adding...';\r\n"+
		"		updateFilter(entry);\r\n"+
		"			\r\n"+
		"		var ch = filter.charAt(0);\r\n"+
		"		if (ch == '*') {\r\n"+
		"			sendCommand(encode(entry.allowed ? 0x17 : 0x16) + encodeString(filter.substring(2)));\r\n"+
		"		} else if ((ch>='0') && (ch<='9') && isIP(filter)) {\r\n"+
		"			sendCommand(encode(entry.allowed ? 0x11 : 0x10) + encodeIPv4Address(StringToIPv4(filter)));\r\n"+
		"		} else {\r\n"+
		"			sendCommand(encode(entry.allowed ? 0x15 : 0x14) + encodeString(filter));\r\n"+
		"		}\r\n"+
		"	});\r\n"+
		"}\r\n"+
		"\r\n"+
		"function addFilter(entry, address) {\r\n"+
		"	window.filterModified = false;\r\n"+
		"	\r\n"+
		"	var table = document.getElementById('filters');\r\n"+
		"	var row   = table.insertRow(entry.index+1);\r\n"+
		"	var cell  = row.insertCell(0);\r\n"+
		"	cell.className = 'n';\r\n"+
		"	cell.onclick = function() {\r\n"+
		"		doPaired(function() {\r\n"+
		"			entry.allowed = !entry.allowed;\r\n"+
		"			entry.status = entry.allowed ? 'allowing...' : 'blocking...';\r\n"+
		"			updateFilter(entry);\r\n"+
		"			\r\n"+
		"			sendCommand(encode(entry.allowed ? 0x1D : 0x1E) + encodeNumber(entry.filterID));\r\n"+
		"		});\r\n"+
		"	}\r\n"+
		"	row.insertCell(1).innerHTML = '&nbsp;';\r\n"+
		"	cell = row.insertCell(2);\r\n"+
		"	cell.innerHTML = escapeHtml(address);\r\n"+
		"	cell.className = 'address';\r\n"+
		"	row.insertCell(3).innerHTML = '&nbsp;';\r\n"+
		"	row.insertCell(4);\r\n"+
		"	row.insertCell(5).innerHTML = '&nbsp;';\r\n"+
		"	cell = row.insertCell(6);\r\n"+
		"	cell.innerHTML = \"<img src='remove.gif'>\";\r\n"+
		"	cell.className = 'n';\r\n"+
		"	cell.onclick = function() {\r\n"+
		"		doPaired(function() {\r\n"+
		"			if (!(window.filterModified)) {\r\n"+
		"				document.getElementById('newFilter'  ).value     = entry.filter;\r\n"+
		"				document.getElementById('fa'         ).src       = entry.allowed ? 'box_check.gif' : 'box_x.gif';\r\n"+
		"				document.getElementById('filterCheck').innerHTML = 'OK';\r\n"+
		"				document.getElementById('filterAdd'  ).src       = 'add.gif';\r\n"+
		"			}\r\n"+
		"			entry.allowed = true;\r\n"+
		"			entry.status = 'deleting...';\r\n"+
		"			entry.row.cells[0].onclick = null;\r\n"+
		"			entry.row.cells[6].onclick = null;\r\n"+
		"			updateFilter(entry);\r\n"+
		"			\r\n"+
		"			sendCommand(encode(0x1F) + encodeNumber(entry.filterID));\r\n"+
		"		});\r\n"+
		"	}\r\n"+
		"	return row;\r\n"+
		"}\r\n"+
		"\r\n"+
		"function updateFilter(entry) {\r\n"+
		"	entry.row.cells[0].innerHTML = entry.allowed ? \"<img src='box_check.gif'>\" : \"<img src='box_x.gif'>\";\r\n"+
		"	entry.row.cells[4].innerHTML = entry.status;\r\n"+
		"}\r\n"+
		"\r\n"+
		"function checkFilter(filter) {\r\n"+
		"	if (filter.length < 2) return false;\r\n"+
		"	\r\n"+
		"	// Check if it's an IPv4 address\r\n"+
		"	if ((filter.charAt(0) >= '0') && (filter.charAt(0) <= '9')) {\r\n"+
		"		var dotcount = 0;\r\n"+
		"		var curvalue = -1;\r\n"+
		"		for (var i=0; i<filter.length; i++) {\r\n"+
		"			if ((filter.charAt(i)>='0') && (filter.charAt(i)<='9')) {\r\n"+
		"				curvalue = (curvalue==-1 ? 0 : curvalue*10) + filter.charCodeAt(i)-48;\r\n"+
		"				if (curvalue>255) return checkDomain(filter, 0, 1);\r\n"+
		"			} else if (filter.charAt(i)=='.') {\r\n"+
		"				if (curvalue<0) return false;\r\n"+
		"				dotcount++;\r\n"+
		"				curvalue = -1;\r\n"+
		"			} else  {\r\n"+
		"				return checkDomain(filter, 0, 1);\r\n"+
		"			}\r\n"+
		"		}\r\n"+
		"		return (dotcount==3) && (curvalue>=0);\r\n"+
		"	}\r\n"+
		"	\r\n"+
		"	// Check if it's a wildcard\r\n"+
		"	if (filter.charAt(0) == '*') {\r\n"+
		"		if (filter.charAt(1) != '.') return false;\r\n"+
		"		return checkDomain(filter, 2, 0);\r\n"+
		"	}\r\n"+
		"	\r\n"+
		"	// Check regular domain name\r\n"+
		"	return checkDomain(filter, 0, 1);\r\n"+
		"}\r\n"+
		"\r\n"+
		"function checkDomain(filter, start, mindots) {\r\n"+
		"	var starting     = true;\r\n"+
		"	var hadhyphen    = false;\r\n"+
		"	var hadnonnumber = false;\r\n"+
		"	var dotcount     = 0;\r\n"+
		"	for (var i=start; i<filter.length; i++) {\r\n"+
		"		var ch = filter.charAt(i);\r\n"+
		"		if (((ch>='a') && (ch<='z')) || ((ch>='A') && (ch<='Z')) || ((ch>='0') && (ch<='9'))) {\r\n"+
		"			starting  = false;\r\n"+
		"			hadhyphen = false;\r\n"+
		"			if (ch>='A') hadnonnumber = true;\r\n"+
		"		} else if (ch=='-') {\r\n"+
		"			if (starting) return false;\r\n"+
		"			hadhyphen    = true;\r\n"+
		"			hadnonnumber = true;\r\n"+
		"		} else if (ch=='.') {\r\n"+
		"			if (starting || hadhyphen) return false;\r\n"+
		"			dotcount++;\r\n"+
		"			starting = true;\r\n"+
		"		} else {\r\n"+
		"			return false;\r\n"+
		"		}\r\n"+
		"	}\r\n"+
		"	return (dotcount>=mindots) && (!starting) && (!hadhyphen) && hadnonnumber;\r\n"+
		"}\r\n"+
		"\r\n"+
		"function isIP(filter) {\r\n"+
		"	for (var i=1; i<filter.length; i++)\r\n"+
		"		if ((filter.charAt(i)<'.') || (filter.charAt(i)>'9'))\r\n"+
		"			return false;\r\n"+
		"	return true;\r\n"+
		"}\r\n"+
		"\r\n"+
		"\r\n"+
		"\r\n"+
		"//----------------------------------------------------------------------------------------------------------------------------------\r\n"+
		"// Port Forwarding\r\n"+
		"\r\n"+
		"function portChanged() {\r\n"+
		"	window.portsModified = true;\r\n"+
		"	\r\n"+
		"	var status = document.getElementById('portCheck');\r\n"+
		"	var add    = document.getElementById('portAdd');\r\n"+
		"	if (checkFromPort(document.getElementById('fromPort').value) &&\r\n"+
		"	    checkToPort  (document.getElementById('toPort'  ).value)) {\r\n"+
		"		status.innerHTML = 'OK';\r\n"+
		"		add.src          = 'add.gif';\r\n"+
		"	} else {\r\n"+
		"		status.innerHTML = 'Error';\r\n"+
		"		add.src          = 'error.gif';\r\n"+
		"	}\r\n"+
		"}\r\n"+
		"\r\n"+
		"function portCreate() {\r\n"+
		"	doPaired(function() {\r\n"+
		"		var fromPort = document.getElementById('fromPort').value;\r\n"+
		"		var toPort   = document.getElementById('toPort'  ).value;\r\n"+
		"		\r\n"+
		"		if (!checkFromPort(fromPort) || !checkToPort(toPort)) {\r\n"+
		"			if (checkFromPort(fromPort)) {\r\n"+
		"				alert('Invalid internal port.\\r\\r'+\r\n"+
		"					  'The internal port must be a decimal number between 1 and 65535.');\r\n"+
		"				return;\r\n"+
		"			}\r\n"+
		"			if (checkToPort(toPort)) {\r\n"+
		"				alert('Invalid external port.\\r\\r'+\r\n"+
		"					  'The external port must be a decimal number between 1024 and 65535.\\r'+\r\n"+
		"					  '(ports from 1 to 1023 are reserved by Android for system use only)');\r\n"+
		"				return;\r\n"+
		"			}\r\n"+
		"			alert('Invalid ports.\\r\\r'+\r\n"+
		"				  'The external port must be a decimal number between 1024 and 65535.\\r'+\r\n"+
		"				  '(ports from 1 to 1023 are reserved by Android for system use only)\\r'+\r\n"+
		"				  'The internal port must be a decimal number between 1 and 65535.');\r\n"+
		"			return;\r\n"+
		"		}\r\n"+
		"	\r\n"+
		"		window.curPorts = window.curPorts || [];\r\n"+
		"		var entry = findOrCreateElement(parseInt(fromPort), window.curPorts);\r\n"+
		"		if (!entry.isnew) {\r\n"+
		"			alert('External port '+fromPort+' already in use!');\r\n"+
		"			return;\r\n"+
		"		}\r\n"+
		"		\r\n"+
		"		entry.row      = addPort(entry, fromPort, toPort);\r\n"+
		"		entry.portID   = 13579;\r\n"+
		"		entry.fromPort = parseInt(fromPort);\r\n"+
		"		entry.toPort   = parseInt(toPort  );\r\n"+
		"		entry.active   = document.getElementById('po').src.indexOf('check')>0;\r\n"+
		"		entry.tcp      = document.getElementById('pt').src.indexOf('check')>0 ? 1 : 0;\r\n"+
		"		entry.udp      = document.getElementById('pu').src.indexOf('check')>0 ? 1 : 0;\r\n"+
		"		entry.status   = 'adding...';\r\n"+
		"		updatePort(entry);\r\n"+
		"		\r\n"+
		"		sendCommand(encode(0x20 + (entry.active ? 1 : 0) + 2*entry.tcp + 4*entry.udp) +\r\n"+
		"					encodePort(entry.fromPort) + encodePort(entry.toPort));\r\n"+
		"	});\r\n"+
		"}\r\n"+
		"\r\n"+
		"function addPort(entry, fromPort, toPort) {\r\n"+
		"	window.portsModified = false;\r\n"+
		"	\r\n"+
		"	var table = document.getElementById('ports');\r\n"+
		"	var row   = table.insertRow(entry.index+1);\r\n"+
		"	var cell  = row.insertCell(0);\r\n"+
		"	cell.className = 'n';\r\n"+
		"	cell.onclick = function() {\r\n"+
		"		doPaired(function() {\r\n"+
		"			entry.active = !entry.active;\r\n"+
		"			entry.status = entry.active ? 'opening...' : 'closing...';\r\n"+
		"			updatePort(entry);\r\n"+
		"\r\n"+
		"			sendCommand(encode(entry.active ? 0x29 : 0x28) + encodeNumber(entry.portID));\r\n"+
		"		});\r\n"+
		"	}\r\n"+
		"	row.insertCell(1).innerHTML = '&nbsp;';\r\n"+
		"	cell = row.insertCell(2);\r\n"+
		"	cell.innerHTML = fromPort;\r\n"+
		"	row.insertCell(3).innerHTML = '&nbsp;';\r\n"+
		"	cell = row.insertCell(4);\r\n"+
		"	cell.innerHTML = toPort;\r\n"+
		"	row.insertCell(5).innerHTML = '&nbsp;';\r\n"+
		"	cell  = row.insertCell(6);\r\n"+
		"	cell.className = 'n';\r\n"+
		"	cell.onclick = function() {\r\n"+
		"		doPaired(function() {\r\n"+
		"			entry.tcp    = (entry.tcp==0) ? 1 : 0;\r\n"+
		"			entry.status = 'updating...';\r\n"+
		"			updatePort(entry);\r\n"+
		"\r\n"+
		"			sendCommand(encode(0x2A + entry.tcp) + encodeNumber(entry.portID));\r\n"+
		"		});\r\n"+
		"	}\r\n"+
		"	cell  = row.insertCell(7);\r\n"+
		"	cell.className = 'n';\r\n"+
		"	cell.onclick = function() {\r\n"+
		"		doPaired(function() {\r\n"+
		"			entry.udp    = (entry.udp==0) ? 1 : 0;\r\n"+
		"			entry.status = 'updating...';\r\n"+
		"			updatePort(entry);\r\n"+
		"\r\n"+
		"			sendCommand(encode(0x2C + entry.udp) + encodeNumber(entry.portID));\r\n"+
		"		});\r\n"+
		"	}\r\n"+
		"	row.insertCell(8).innerHTML = '&nbsp;';\r\n"+
		"	row.insertCell(9);\r\n"+
		"	row.insertCell(10).innerHTML = '&nbsp;';\r\n"+
		"	cell = row.insertCell(11);\r\n"+
		"	cell.innerHTML = \"<img src='remove.gif'>\";\r\n"+
		"	cell.className = 'n';\r\n"+
		"	cell.onclick = function() {\r\n"+
		"		doPaired(function() {\r\n"+
		"			if (!(window.portsModified)) {\r\n"+
		"				document.getElementById('fromPort' ).value     = entry.fromPort;\r\n"+
		"				document.getElementById('toPort'   ).value     = entry.toPort;\r\n"+
		"				document.getElementById('po'       ).src       = entry.active ? 'box_check.gif' : 'box.gif';\r\n"+
		"				document.getElementById('pt'       ).src       = 'box'+(entry.tcp==0 ? '' : '_check')+'.gif';\r\n"+
		"				document.getElementById('pu'       ).src       = 'box'+(entry.udp==0 ? '' : '_check')+'.gif';\r\n"+
		"				document.getElementById('portCheck').innerHTML = 'OK';\r\n"+
		"				document.getElementById('portAdd'  ).src       = 'add.gif';\r\n"+
		"			}\r\n"+
		"			entry.active = false;\r\n"+
		"			entry.status = 'deleting...';\r\n"+
		"			entry.row.cells[ 0].onclick = null;\r\n"+
		"			entry.row.cells[ 6].onclick = null;\r\n"+
		"			entry.row.cells[ 7].onclick = null;\r\n"+
		"			entry.row.cells[11].onclick = null;\r\n"+
		"			updatePort(entry);\r\n"+
		"\r\n"+
		"			sendCommand(encode(0x2F) + encodeNumber(entry.portID));\r\n"+
		"		});\r\n"+
		"	}\r\n"+
		"	return row;\r\n"+
		"}\r\n"+
		"\r\n"+
		"function updatePort(entry) {\r\n"+
		"	entry.row.cells[0].innerHTML = entry.active ? \"<img src='box_check.gif'>\" : \"<img src='box.gif'>\";\r\n"+
		"	entry.row.cells[6].innerHTML = \"<img src='box\"+['', '_check', '_check_error'][entry.tcp]+\".gif'>\";\r\n"+
		"	entry.row.cells[7].innerHTML = \"<img src='box\"+['', '_check', '_check_error'][entry.udp]+\".gif'>\";\r\n"+
		"	entry.row.cells[9].innerHTML = entry.status;\r\n"+
		"}\r\n"+
		"\r\n"+
		"function checkToPort(port) {\r\n"+
		"	if ((port.length<1) || (port.length>5)) return false;\r\n"+
		"	var value = 0;\r\n"+
		"	for (var i=0; i<port.length; i++) {\r\n"+
		"		if ((port.charAt(i)<'0') || (port.charAt(i)>'9')) return false;\r\n"+
		"		value = value * 10 + port.charCodeAt(i) - 48;\r\n"+
		"	}\r\n"+
		"	return (value>=1) && (value<=65535);\r\n"+
		"}\r\n"+
		"\r\n"+
		"function checkFromPort(port) {\r\n"+
		"	if ((port.length<4) || (port.length>5)) return false;\r\n"+
		"	var value = 0;\r\n"+
		"	for (var i=0; i<port.length; i++) {\r\n"+
		"		if ((port.charAt(i)<'0') || (port.charAt(i)>'9')) return false;\r\n"+
		"		value = value * 10 + port.charCodeAt(i) - 48;\r\n"+
		"	}\r\n"+
		"	return (value>=1024) && (value<=65535);\r\n"+
		"}\r\n"+
		"\r\n"+
		"\r\n"+
		"\r\n"+
		"//----------------------------------------------------------------------------------------------------------------------------------\r\n"+
		"// Tools\r\n"+
		"\r\n"+
		"function winScriptChanged() {\r\n"+
		"	var user = document.getElementById('winuser').value;\r\n"+
		"	var pass = document.getElementById('winpass').value;\r\n"+
		"	var cxn  = document.getElementById('wincxn' ).value;\r\n"+
		"	document.getElementById('winconnect').value = '@echo off\\nrasdial \"'+quotedMangle(cxn)+'\" \"'+quotedMangle(user)+'\" \"'+quotedMangle(pass)+'\"\\nif errorlevel 1 pause\\n';\r\n"+
		"	document.getElementById('windisconnect').value = '@echo off\\necho Disconnecting from '+echoMangle(cxn)+'...\\nstart /min /wait rasdial \"'+quotedMangle(cxn)+'\" /disconnect\\n';\r\n"+
		"	window.winUserModified = true;\r\n"+
		"}\r\n"+
		"\r\n"+
		"function echoMangle(text) {\r\n"+
		"	var result = \"\";\r\n"+
		"	for (var i=0; i<text.length; i++) {\r\n"+
		"		var ch = text.charAt(i);\r\n"+
		"		if ('%^&<>|`\\',;=()!\"'.indexOf(ch)>=0) result += '^';\r\n"+
		"		result += ch;\r\n"+
		"	}\r\n"+
		"	return result;\r\n"+
		"}\r\n"+
		"\r\n"+
		"function quotedMangle(text) {\r\n"+
		"	var result = \"\";\r\n"+
		"	for (var i=0; i<text.length; i++) {\r\n"+
		"		var ch = text.charAt(i);\r\n"+
		"		if ('\"\\\\'.indexOf(ch)>=0) result += '\\\\';\r\n"+
		"		result += ch;\r\n"+
		"	}\r\n"+
		"	return result;\r\n"+
		"}\r\n"+
		"\r\n"+
		"function macScriptChanged() {\r\n"+
		"	var user = document.getElementById('macuser').value;\r\n"+
		"	var pass = document.getElementById('macpass').value;\r\n"+
		"	var port = document.getElementById('macport').value;\r\n"+
		"	document.getElementById('macconnect').value = \r\n"+
		"		'if application \"Terminal\" is running then\\n'+\r\n"+
		"		'    tell application \"Terminal\" to do script \"\"\\n'+\r\n"+
		"		'end if\\n\\n'+\r\n"+
		"		'tell application \"Terminal\"\\n'+\r\n"+
		"		'    activate\\n'+\r\n"+
		"		'    set number of columns of first window to \"120\"\\n'+\r\n"+
		"		'    do script(\"pppd user \\\\\"'+quotedMangle(quotedMangle(user))+'\\\\\" password \\\\\"'+quotedMangle(quotedMangle(pass))+'\\\\\" call securetether '+port+'\") in first window\\n'+\r\n"+
		"		'end tell\\n';\r\n"+
		"	window.macUserModified = true;\r\n"+
		"}\r\n"+
		"\r\n"+
		"\r\n"+
		"\r\n"+
		"//----------------------------------------------------------------------------------------------------------------------------------\r\n"+
		"// Interaction\r\n"+
		"\r\n"+
		"function toggleConfirmDrop() {\r\n"+
		"	var m = document.getElementById('confirmDrop');\r\n"+
		"	if (m.src.indexOf('check')>0) {\r\n"+
		"		m.src = 'box.gif';\r\n"+
		"		getKVStore().put('confirmDrop', 'no');\r\n"+
		"	} else {\r\n"+
		"		m.src = 'box_check.gif';\r\n"+
		"		getKVStore().put('confirmDrop', 'yes');\r\n"+
		"	}\r\n"+
		"}\r\n"+
		"\r\n"+
		"\r\n"+
		"\r\n"+
		"\r\n"+
		"//----------------------------------------------------------------------------------------------------------------------------------\r\n"+
		"// Data update methods\r\n"+
		"\r\n"+
		"function onMsg(msg) {\r\n"+
		"	// Check if it's a new connection\r\n"+
		"	if (window.isNewConnection) {\r\n"+
		"		window.isNewConnection = false;\r\n"+
		"		\r\n"+
		"		// Clear data structures\r\n"+
		"		window.curState    = {};\r\n"+
		"		window.connections = [];\r\n"+
		"		window.udpGroups   = [];\r\n"+
		"		window.tcpGroups   = [];\r\n"+
		"		window.filters     = [];\r\n"+
		"		window.forwards    = [];\r\n"+
		"		window.curFilters  = [];\r\n"+
		"		window.curPorts    = [];\r\n"+
		"		\r\n"+
		"		// Clear traffic monitor\r\n"+
		"		document.getElementById('noTCPs').className = '';\r\n"+
		"		document.getElementById('noUDPs').className = '';\r\n"+
		"		var table  = document.getElementById('connections');\r\n"+
		"		var udprow = document.getElementById('udpRow');\r\n"+
		"		while (udprow.rowIndex  >3) table.deleteRow(3);\r\n"+
		"		while (table.rows.length>5) table.deleteRow(5);\r\n"+
		"		\r\n"+
		"		// Clear firewall filters\r\n"+
		"		table = document.getElementById('filters');\r\n"+
		"		while (table.rows.length>2) table.deleteRow(1);\r\n"+
		"		\r\n"+
		"		// Clear port forwards\r\n"+
		"		table = document.getElementById('ports');\r\n"+
		"		while (table.rows.length>2) table.deleteRow(1);\r\n"+
		"	}\r\n"+
		"	\r\n"+
		"	try {\r\n"+
		"		var result = decodePercentage(msg, 0);\r\n"+
		"		document.getElementById('infoCPU').innerHTML = percentString(result.value);\r\n"+
		"		result = decodeNumber(msg, result.ofs);\r\n"+
		"		document.getElementById('infoRAM').innerHTML = sizeString(result.value, 'B');\r\n"+
		"		result = decodeChar(msg, result.ofs);\r\n"+
		"		var flags = result.value;\r\n"+
		"		\r\n"+
		"		// Battery info changed\r\n"+
		"		if ((flags & 1)!=0) {\r\n"+
		"			result = decodeChar(msg, result.ofs);\r\n"+
		"			document.getElementById('infoPower').innerHTML = ['unknown', 'Battery', 'A/C', 'USB', 'Wireless'][result.value];\r\n"+
		"			result = decodePercentage(msg, result.ofs);\r\n"+
		"			var pct = result.value;\r\n"+
		"			result = decodeNumber(msg, result.ofs);\r\n"+
		"			document.getElementById('infoBattery').innerHTML = percentString(pct) +\r\n"+
		"														   ' (' + decimalString(result.value, 10) + '&deg;C)';\r\n"+
		"		}\r\n"+
		"		\r\n"+
		"		// Network info changed\r\n"+
		"		if ((flags & 2)!=0) {\r\n"+
		"			result = decodeChar(msg, result.ofs);\r\n"+
		"			window.curState.netType = result.value;\r\n"+
		"			result = decodeChar(msg, result.ofs);\r\n"+
		"			window.curState.netState = result.value;\r\n"+
		"			\r\n"+
		"			result = decodeIPv4Address(msg, result.ofs);\r\n"+
		"			if (result.value==null) {\r\n"+
		"				document.getElementById('infoPublicIP' ).innerHTML = '<i>unknown</i>';\r\n"+
		"				document.getElementById('infoPublicIP2').innerHTML = '<i>unknown</i>';\r\n"+
		"			} else {\r\n"+
		"				document.getElementById('infoPublicIP' ).innerHTML = ipv4ToString(result.value);\r\n"+
		"				document.getElementById('infoPublicIP2').innerHTML = ipv4ToString(result.value);\r\n"+
		"			}\r\n"+
		"			\r\n"+
		"			// Update external IP list on port forward page\r\n"+
		"			result = decodeNumber(msg, result.ofs);\r\n"+
		"			var count = result.value;\r\n"+
		"			var table = document.getElementById('externalIPs');\r\n"+
		"			while (table.rows.length>2) table.deleteRow(2);\r\n"+
		"			for (var i=0; i<count; i++) {\r\n"+
		"				var row = table.insertRow(-1);\r\n"+
		"				result = decodeString(msg, result.ofs);\r\n"+
		"				row.insertCell(0).innerHTML = escapeHtml(result.value);\r\n"+
		"				row.insertCell(1).innerHTML = '&nbsp;';\r\n"+
		"				result = decodeIPv4Address(msg, result.ofs);\r\n"+
		"				row.insertCell(2).innerHTML = ipv4ToString(result.value);\r\n"+
		"			}\r\n"+
		"		}\r\n"+
		"		\r\n"+
		"		// Cell data connection changed\r\n"+
		"		if ((flags & 4)!=0) {\r\n"+
		"			result = decodeChar(msg, result.ofs);\r\n"+
		"			window.curState.datType = result.value;\r\n"+
		"			result = decodeChar(msg, result.ofs);\r\n"+
		"			window.curState.datState = result.value;\r\n"+
		"		}\r\n"+
		"		\r\n"+
		"		// Signal level changed\r\n"+
		"		if ((flags & 8)!=0) {\r\n"+
		"			result = decodeNumber(msg, result.ofs);\r\n"+
		"			result.value = Math.min(result.value, 5);\r\n"+
		"			// TODO (later): Only show indicator on cell network!                                                            <---\r\n"+
		"			window.curState.telLevel = result.value;\r\n"+
		"			var signal = '<img src=\"signal_'+['u', '0', '1', '2', '3', '4'][result.value]+'.gif\">';\r\n"+
		"			result = decodeNumber(msg, result.ofs);\r\n"+
		"			if (result.value==0) {\r\n"+
		"				window.curState.telSignal = signal;\r\n"+
		"			} else {\r\n"+
		"				window.curState.telSignal = signal+' (-'+result.value+'dBm)';\r\n"+
		"			}\r\n"+
		"		}\r\n"+
		"		\r\n"+
		"		// Cell network changed\r\n"+
		"		if ((flags & 16)!=0) {\r\n"+
		"			result = decodeString(msg, result.ofs);\r\n"+
		"			window.curState.telOperator = result.value;\r\n"+
		"			result = decodeChar(msg, result.ofs);\r\n"+
		"			window.curState.telRoaming = result.value==1;\r\n"+
		"		}\r\n"+
		"		\r\n"+
		"		// More changed\r\n"+
		"		if ((flags & 32)!=0) {\r\n"+
		"			\r\n"+
		"			result = decodeChar(msg, result.ofs);\r\n"+
		"			var flags = result.value;\r\n"+
		"			\r\n"+
		"			// Tethering info changed\r\n"+
		"			if ((flags & 1)!=0) {\r\n"+
		"				result = decodeString(msg, result.ofs);\r\n"+
		"				document.getElementById('infoDevice' ).innerHTML = escapeHtml(result.value);\r\n"+
		"				document.getElementById('infoDevice2').innerHTML = escapeHtml(result.value);\r\n"+
		"				result = decodeString(msg, result.ofs);\r\n"+
		"				if (result.value==null) result.value = 'Client';\r\n"+
		"				document.getElementById('infoClient' ).innerHTML = escapeHtml(result.value);\r\n"+
		"				document.getElementById('infoClient2').innerHTML = escapeHtml(result.value);\r\n"+
		"				document.getElementById('filterTitle').innerHTML = 'Traffic Filtering Rules* for '+escapeHtml(result.value);\r\n"+
		"				document.getElementById('portTitle'  ).innerHTML = 'Port Forwarding for '+escapeHtml(result.value);\r\n"+
		"				result = decodeChar(msg, result.ofs);\r\n"+
		"				document.getElementById('infoLink').innerHTML =\r\n"+
		"					['<i>unknown</i>', 'HTTP', 'Bluetooth (DUN)', 'Bluetooth (SPP)',\r\n"+
		"					 'Bluetooth (LAP)', 'Bluetooth (Custom)', 'Serial', 'TCP'][result.value];\r\n"+
		"				result = decodeNumber(msg, result.ofs);\r\n"+
		"				window.curState.upTime = window.curState.upTime || (Math.floor(new Date().getTime() / 1000) - result.value);\r\n"+
		"				setUptime();\r\n"+
		"				result = decodeNumber(msg, result.ofs);\r\n"+
		"			}\r\n"+
		"			\r\n"+
		"			// Stream ID changed\r\n"+
		"			if ((flags & 16)!=0) {\r\n"+
		"				result = decodeString(msg, result.ofs);\r\n"+
		"				if (result.value!=null) {\r\n"+
		"					document.getElementById('infoUser').innerHTML = escapeHtml(result.value);\r\n"+
		"					if (!(window.winUserModified)) {\r\n"+
		"						document.getElementById('winuser').value = result.value;\r\n"+
		"						winScriptChanged();\r\n"+
		"					}\r\n"+
		"					if (!(window.macUserModified)) {\r\n"+
		"						document.getElementById('macuser').value = result.value;	\r\n"+
		"						macScriptChanged();\r\n"+
		"					}\r\n"+
		"				} else {\r\n"+
		"					document.getElementById('infoUser').innerHTML = 'unknown';\r\n"+
		"				}\r\n"+
		"				window.requestKey = window.requestKey || [0,0,0,0,0,0,0,0,0,0,0,0,0,0x80000000,0,416];\r\n"+
		"				var start = result.ofs;\r\n"+
		"				for (var i=8; i<12; i++) {\r\n"+
		"					result = decodeNumber(msg, result.ofs);\r\n"+
		"					window.requestKey[i] = result.value;\r\n"+
		"				}\r\n"+
		"				window.requestID = 0;\r\n"+
		"				window.sessionID = msg.substring(start, result.ofs);\r\n"+
		"				result = decodeNumber(msg, result.ofs);\r\n"+
		"				if (window.hasSecret) {\r\n"+
		"					var check = window.requestKey[0] ^ window.requestKey[1] ^ window.requestKey[2] ^ window.requestKey[3] ^ \r\n"+
		"								window.requestKey[4] ^ window.requestKey[5] ^ window.requestKey[6] ^ window.requestKey[7];\r\n"+
		"					if ((check & 0xFFFFFFFF) != (result.value & 0xFFFFFFFF)) window.hasSecret = false;\r\n"+
		"				}\r\n"+
		"\r\n"+
		"			}\r\n"+
		"			\r\n"+
		"			// Secret changed\r\n"+
		"			if ((flags & 32)!=0) {\r\n"+
		"				var start = result.ofs;\r\n"+
		"				for (var i=0; i<8; i++) {\r\n"+
		"					result = decodeNumber(msg, result.ofs);\r\n"+
		"					window.requestKey[i] = result.value;\r\n"+
		"				}\r\n"+
		"				window.hasSecret = true;\r\n"+
		"				getKVStore().put('secret', msg.substring(start, result.ofs));\r\n"+
		"				hidePairing();\r\n"+
		"			}\r\n"+
		"		}\r\n"+
		"		\r\n"+
		"		// Update network status\r\n"+
		"		window.curState.netType = window.curState.netType || 0;\r\n"+
		"		if ((window.curState.netType>=4) && (window.curState.netType<=8)) {\r\n"+
		"			document.getElementById('infoNetType').innerHTML = \r\n"+
		"				['Mobile', 'GPRS', 'EDGE', 'UMTS', 'CDMA', 'CDMA - EvDo rev. 0', \r\n"+
		"				 'CDMA - EvDo rev. A', 'CDMA - 1xRTT', 'HSDPA', 'HSUPA', 'HSPA',\r\n"+
		"				 'iDEN', 'CDMA - EvDo rev. B', 'LTE', 'CDMA - eHRDP', 'HSPA+', \r\n"+
		"				 'GSM'][window.curState.datType || 0] +\r\n"+
		"				['', ' (DUN)', ' (HIPRI)', ' (MMS)', ' (SUPL)'][window.curState.netType-4];\r\n"+
		"			var state = window.curState.datState || window.curState.netState || 0;\r\n"+
		"			document.getElementById('infoNetState').innerHTML =\r\n"+
		"			\r\n"+
		"				['<i>unknown</i>', 'connecting...', 'connected', 'disconnecting...', 'disconnected',\r\n"+
		"				 'suspended'][window.curState.netState || 0];\r\n"+
		"			if (state==2) {\r\n"+
		"				document.title = ['', '\\u00D7\\u00A0\\u00A0', '\\u2219\\u00A0\\u00A0\\u00A0', '\\u2219\\u203A\\u00A0\\u00A0', \r\n"+
		"								  '\\u2219\\u203A)\\u00A0', '\\u2219\\u203A)\\u00A0'][window.curState.telLevel || 0]+'SecureTether';\r\n"+
		"//				document.title = ['?\\u00A0\\u00A0', '\\u00D7\\u00A0\\u00A0', '\\u2022\\u25E6\\u25E6\\u25E6\\u00A0', '\\u2022\\u2022\\u25E6\\u25E6\\u00A0', \r\n"+
		"//								  '\\u2022\\u2022\\u2022\\u25E6\\u00A0', '\\u2022\\u2022\\u2022\\u2022\\u00A0'][window.curState.telLevel || 0]+'SecureTether';\r\n"+
		"			} else if (state==1) {\r\n"+
		"				document.title = '... SecureTether';\r\n"+
		"			} else {\r\n"+
		"				document.title = '\\u00D7   SecureTether';\r\n"+
		"			}\r\n"+
		"			if (window.curState.telRoaming) {\r\n"+
		"				document.getElementById('infoProvider').innerHTML = (escapeHtml(window.curState.telOperator) || '<i>unknown</i>') + \r\n"+
		"																	' (roaming)';\r\n"+
		"			} else {\r\n"+
		"				document.getElementById('infoProvider').innerHTML =  escapeHtml(window.curState.telOperator) || '<i>unknown</i>';\r\n"+
		"			}\r\n"+
		"			document.getElementById('infoSignal'  ).innerHTML = window.curState.telSignal || '<img src=\"signal_u.gif\">';\r\n"+
		"		} else {\r\n"+
		"			document.getElementById('infoNetType').innerHTML = \r\n"+
		"				['<i>unknown</i>', 'Bluetooth', 'Dummy', 'Ethernet', '', '', '', '', '',\r\n"+
		"				 'VPN', 'WiFi', 'WiMAX'][window.curState.netType];\r\n"+
		"			document.getElementById('infoNetState').innerHTML =\r\n"+
		"				['<i>unknown</i>', 'connecting...', 'connected', 'disconnecting...', 'disconnected',\r\n"+
		"				 'suspended'][window.curState.netState || 0];\r\n"+
		"			document.title = 'SecureTether';\r\n"+
		"			document.getElementById('infoProvider').innerHTML = '<i>N/A</i>';\r\n"+
		"			document.getElementById('infoSignal'  ).innerHTML = '<i>N/A</i>';\r\n"+
		"		}\r\n"+
		"		\r\n"+
		"		result = decodeNumber(msg, result.ofs);\r\n"+
		"		if (result.value==0) {\r\n"+
		"			document.getElementById('infoFromPC'  ).innerHTML = '0.0kB<br/>0kbps';\r\n"+
		"			document.getElementById('infoToNet'   ).innerHTML = '0.0kB<br/>0kbps';\r\n"+
		"			document.getElementById('infoToPC'    ).innerHTML = '0.0kB<br/>0kbps';\r\n"+
		"			document.getElementById('infoFromNet' ).innerHTML = '0.0kB<br/>0kbps';\r\n"+
		"			document.getElementById('infoCxns'    ).innerHTML = '0';\r\n"+
		"			document.getElementById('infoFromPC2' ).innerHTML = '0.0kB<br/>0kbps';\r\n"+
		"			document.getElementById('infoToNet2'  ).innerHTML = '0.0kB<br/>0kbps';\r\n"+
		"			document.getElementById('infoToPC2'   ).innerHTML = '0.0kB<br/>0kbps';\r\n"+
		"			document.getElementById('infoFromNet2').innerHTML = '0.0kB<br/>0kbps';\r\n"+
		"			return;	\r\n"+
		"		}\r\n"+
		"		var updates = result.value-1;\r\n"+
		"		\r\n"+
		"		// Update traffic totals\r\n"+
		"		result = decodeNumber(msg, result.ofs);\r\n"+
		"		var count = result.value;\r\n"+
		"		result = decodeBandwidth(msg, result.ofs);\r\n"+
		"		result.value = sizeString(count, 'B') + '<br/>' + sizeString(result.value*8, 'bps');\r\n"+
		"		document.getElementById('infoFromPC' ).innerHTML = result.value;\r\n"+
		"		document.getElementById('infoFromPC2').innerHTML = result.value;\r\n"+
		"		result = decodeNumber(msg, result.ofs);\r\n"+
		"		var count = result.value;\r\n"+
		"		result = decodeBandwidth(msg, result.ofs);\r\n"+
		"		result.value = sizeString(count, 'B') + '<br/>' + sizeString(result.value*8, 'bps');\r\n"+
		"		document.getElementById('infoToNet' ).innerHTML = result.value;\r\n"+
		"		document.getElementById('infoToNet2').innerHTML = result.value;\r\n"+
		"		result = decodeNumber(msg, result.ofs);\r\n"+
		"		var count = result.value;\r\n"+
		"		result = decodeBandwidth(msg, result.ofs);\r\n"+
		"		result.value = sizeString(count, 'B') + '<br/>' + sizeString(result.value*8, 'bps');\r\n"+
		"		document.getElementById('infoToPC' ).innerHTML = result.value;\r\n"+
		"		document.getElementById('infoToPC2').innerHTML = result.value;\r\n"+
		"		result = decodeNumber(msg, result.ofs);\r\n"+
		"		var count = result.value;\r\n"+
		"		result = decodeBandwidth(msg, result.ofs);\r\n"+
		"		result.value = sizeString(count, 'B') + '<br/>' + sizeString(result.value*8, 'bps');\r\n"+
		"		document.getElementById('infoFromNet' ).innerHTML = result.value;\r\n"+
		"		document.getElementById('infoFromNet2').innerHTML = result.value;\r\n"+
		"	\r\n"+
		"		while (updates>0) {\r\n"+
		"			result = decodeNumber(msg, result.ofs);\r\n"+
		"			var index = result.value >> 1;\r\n"+
		"			if ((result.value & 1)==0) {\r\n"+
		"				window.connections[index] = window.connections[index] || {inuse: false};\r\n"+
		"				var connection = window.connections[index];\r\n"+
		"				\r\n"+
		"				// Is it a new connection?\r\n"+
		"				if (!connection.inuse) {\r\n"+
		"					// If so, read fixed connection information\r\n"+
		"					result = decodeNumber(msg, result.ofs);\r\n"+
		"					connection.cxnID = result.value;\r\n"+
		"					result = decodeChar(msg, result.ofs);\r\n"+
		"					var flags = result.value;\r\n"+
		"					connection.type     = ['TCP', 'UDP'][flags & 1];\r\n"+
		"					connection.incoming = (flags & 4) > 0;\r\n"+
		"					if ((flags & 8) > 0) {\r\n"+
		"						// TODO (later): Add IPv6 address reading                                                            <---\r\n"+
		"					} else {\r\n"+
		"						result = decodeIPv4Socket(msg, result.ofs);\r\n"+
		"						connection.source = result.value;\r\n"+
		"						result = decodeIPv4Socket(msg, result.ofs);\r\n"+
		"						connection.destination = result.value;\r\n"+
		"					}\r\n"+
		"					if ((flags & 16) > 0) {\r\n"+
		"						result = decodeString(msg, result.ofs);\r\n"+
		"						connection.source.hostname = result.value;\r\n"+
		"					}\r\n"+
		"					if ((flags & 32) > 0) {\r\n"+
		"						result = decodeString(msg, result.ofs);\r\n"+
		"						connection.destination.hostname = result.value;\r\n"+
		"					}\r\n"+
		"					result = decodeNumber(msg, result.ofs);\r\n"+
		"					connection.recvBufferSize = result.value;\r\n"+
		"					result = decodeNumber(msg, result.ofs);\r\n"+
		"					connection.sendBufferSize = result.value;\r\n"+
		"					connection.inuse = true;\r\n"+
		"					if ((flags & 1)>0) window.curState.udpCount = (window.curState.udpCount || 0) + 1;\r\n"+
		"					              else window.curState.tcpCount = (window.curState.tcpCount || 0) + 1;\r\n"+
		"								  \r\n"+
		"					// Find or create group for connection based on second level domain\r\n"+
		"					var groups = null;\r\n"+
		"					var table  = document.getElementById('connections');\r\n"+
		"					var endRow = -1;\r\n"+
		"					if ((flags & 1)>0) {\r\n"+
		"						groups = window.udpGroups;\r\n"+
		"						document.getElementById('noUDPs').className = 'hidden';\r\n"+
		"					} else {\r\n"+
		"						groups = window.tcpGroups;\r\n"+
		"						endRow = document.getElementById('udpRow').rowIndex;\r\n"+
		"						document.getElementById('noTCPs').className = 'hidden';\r\n"+
		"					}\r\n"+
		"					var groupName = connectionGroup(connection);\r\n"+
		"					var groupIndex = 0;\r\n"+
		"					while ((groupIndex<groups.length) && (groupName>groups[groupIndex].name)) groupIndex++;\r\n"+
		"					var group = null;\r\n"+
		"					if (groupIndex==groups.length) {\r\n"+
		"						group = newGroup(table, groupName, endRow);\r\n"+
		"						groups[groupIndex] = group;\r\n"+
		"					} else if (!(groupName==groups[groupIndex].name)) {\r\n"+
		"						group = newGroup(table, groupName, rowIndex(groups, groupIndex, endRow));\r\n"+
		"						if (groups.splice) {\r\n"+
		"							groups.splice(groupIndex, 0, group);\r\n"+
		"						} else { // Yay for IE...\r\n"+
		"							for (var pos = groups.length; pos > groupIndex; pos--) groups[pos] = groups[pos-1];\r\n"+
		"							groups[groupIndex] = group;\r\n"+
		"						}\r\n"+
		"					} else {\r\n"+
		"						group = groups[groupIndex];\r\n"+
		"						if (group.row==null) {\r\n"+
		"							group.row = insertGroup(table, groupName, rowIndex(groups, groupIndex+1, endRow));\r\n"+
		"							addClickHandler(group);\r\n"+
		"						}\r\n"+
		"					}\r\n"+
		"					connection.group = group;\r\n"+
		"					group.connections[group.connections.length] = connection;\r\n"+
		"\r\n"+
		"					// Add connection to table\r\n"+
		"					if ((flags & 1)==0) endRow = document.getElementById('udpRow').rowIndex;\r\n"+
		"					connection.row = table.insertRow(rowIndex(groups, groupIndex+1, endRow));\r\n"+
		"					if (!group.showing) connection.row.className = 'hidden';\r\n"+
		"					connection.row.insertCell(0).innerHTML = '&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;' +\r\n"+
		"														 escapeHtml(socketString(connection.source));\r\n"+
		"					connection.row.insertCell(1).innerHTML = 'to';\r\n"+
		"					connection.row.insertCell(2).innerHTML = escapeHtml(socketString(connection.destination));\r\n"+
		"					connection.row.insertCell(3).innerHTML = '&nbsp;';\r\n"+
		"					connection.row.insertCell(4).innerHTML = '&nbsp;';\r\n"+
		"					connection.row.insertCell(5).innerHTML = '&nbsp;';\r\n"+
		"					connection.row.insertCell(6).innerHTML = '0B (0bps)';\r\n"+
		"					connection.row.insertCell(7).innerHTML = '&nbsp;';\r\n"+
		"					connection.row.insertCell(8).innerHTML = '0B (0bps)';\r\n"+
		"					connection.row.insertCell(9).innerHTML = '&nbsp;';\r\n"+
		"					if (connection.type == 'TCP') {\r\n"+
		"						addCxnActions(connection);\r\n"+
		"					} else {\r\n"+
		"						connection.row.insertCell(10).innerHTML = '&nbsp;';\r\n"+
		"						connection.row.insertCell(11).innerHTML = '&nbsp;';\r\n"+
		"					}\r\n"+
		"				}\r\n"+
		"				\r\n"+
		"				// Read connection state update\r\n"+
		"				result = decodeConnection(msg, result.ofs);\r\n"+
		"				connection.state = result.value;\r\n"+
		"				result = decodeNumber(msg, result.ofs);\r\n"+
		"				connection.recvBufferUsed = result.value;\r\n"+
		"				result = decodeNumber(msg, result.ofs);\r\n"+
		"				connection.sendBufferUsed = result.value;\r\n"+
		"				connection.group.update = true;\r\n"+
		"				\r\n"+
		"				// Update connection in table\r\n"+
		"				connection.row.cells[4].innerHTML = ((connection.type == 'UDP') ?\r\n"+
		"														['blocked', 'connecting...', 'failed', 'active',\r\n"+
		"														 'closing...', 'expired', 'aborted', 'paused'] : \r\n"+
		"														['blocked', 'connecting...', 'failed', 'established',\r\n"+
		"														 'closing...', 'closed', 'aborted', 'paused'])[connection.state.state];\r\n"+
		"				connection.row.cells[6].innerHTML = sizeString(connection.state.sendTotal, 'B') + \r\n"+
		"													' (' + sizeString(connection.state.sendBandwidth*8, 'bps') + ')';\r\n"+
		"				connection.row.cells[8].innerHTML = sizeString(connection.state.recvTotal, 'B') + \r\n"+
		"													' (' + sizeString(connection.state.recvBandwidth*8, 'bps') + ')';\r\n"+
		"				connection.paused = connection.state.state==7;\r\n"+
		"				if (connection.type == 'TCP') {\r\n"+
		"					connection.row.cells[10].innerHTML = connection.paused ? \"<img src='unpause.gif'>\" : \"<img src='pause.gif'>\";\r\n"+
		"				}\r\n"+
		"			} else {\r\n"+
		"				// Find and remove connection\r\n"+
		"				var connection = window.connections[index];\r\n"+
		"				if (connection) {\r\n"+
		"					if (!connection.inuse) {\r\n"+
		"						alert(\"Removed connection that has already been removed\");\r\n"+
		"					}\r\n"+
		"					connection.inuse = false;\r\n"+
		"					if (connection.type == 'UDP') {\r\n"+
		"						window.curState.udpCount--;\r\n"+
		"						if (window.curState.udpCount==0)\r\n"+
		"							document.getElementById('noUDPs').className = '';\r\n"+
		"					} else {\r\n"+
		"						window.curState.tcpCount--;\r\n"+
		"						if (window.curState.tcpCount==0)\r\n"+
		"							document.getElementById('noTCPs').className = '';\r\n"+
		"					}\r\n"+
		"					var found = false;\r\n"+
		"					for (var i=0; i<connection.group.connections.length-1; i++) {\r\n"+
		"						if (!found && (connection.group.connections[i]==connection)) found = true;\r\n"+
		"						if (found) connection.group.connections[i] = connection.group.connections[i+1];\r\n"+
		"					}\r\n"+
		"					if (!found && (connection.group.connections[connection.group.connections.length-1]!=connection)) {\r\n"+
		"						alert(\"Removed connection that wasn't in our list!!?!\");\r\n"+
		"						// TODO: Why can this ^^^ sometimes happen???                                                        <---\r\n"+
		"					}\r\n"+
		"					connection.group.connections.length = connection.group.connections.length-1;\r\n"+
		"					// TODO: Does this ^^^ still lead to negative numbers???                                                 <---\r\n"+
		"					if (connection.group.connections.length==0) {\r\n"+
		"						connection.group.table.deleteRow(connection.group.row.rowIndex);\r\n"+
		"						connection.group.row = null;\r\n"+
		"					} else {\r\n"+
		"						connection.group.update = true;\r\n"+
		"					}\r\n"+
		"					\r\n"+
		"					// Remove connection from table\r\n"+
		"					connection.group.table.deleteRow(connection.row.rowIndex);\r\n"+
		"				}\r\n"+
		"			}\r\n"+
		"			updates--;\r\n"+
		"		}\r\n"+
		"		\r\n"+
		"		// Update group info\r\n"+
		"		if (window.tcpGroups)\r\n"+
		"			for (var i=0; i<window.tcpGroups.length; i++)\r\n"+
		"				updateGroup(window.tcpGroups[i]);\r\n"+
		"		if (window.udpGroups)\r\n"+
		"			for (var i=0; i<window.udpGroups.length; i++)\r\n"+
		"				updateGroup(window.udpGroups[i]);\r\n"+
		"		\r\n"+
		"		// Update dashboard\r\n"+
		"		if (window.curState.tcpCount && (window.curState.tcpCount>0)) {\r\n"+
		"			if (window.curState.udpCount && (window.curState.udpCount>0)) {\r\n"+
		"				document.getElementById('infoCxns').innerHTML = window.curState.tcpCount + ' TCP + ' + \r\n"+
		"																window.curState.udpCount + ' UDP';\r\n"+
		"			} else {\r\n"+
		"				document.getElementById('infoCxns').innerHTML = window.curState.tcpCount + ' TCP';\r\n"+
		"			}\r\n"+
		"		} else {\r\n"+
		"			if (window.curState.udpCount && (window.curState.udpCount>0)) {\r\n"+
		"				document.getElementById('infoCxns').innerHTML = window.curState.udpCount + ' UDP';\r\n"+
		"			} else {\r\n"+
		"				document.getElementById('infoCxns').innerHTML = '0';\r\n"+
		"			}\r\n"+
		"		}\r\n"+
		"		\r\n"+
		"		\r\n"+
		"		// Update traffic filters\r\n"+
		"		\r\n"+
		"		result = decodeNumber(msg, result.ofs);\r\n"+
		"		updates = result.value;\r\n"+
		"		\r\n"+
		"		while (updates>0) {\r\n"+
		"			result = decodeNumber(msg, result.ofs);\r\n"+
		"			var index = result.value >> 1;\r\n"+
		"			if ((result.value & 1)==0) {\r\n"+
		"				window.filters[index] = window.filters[index] || {inuse: false};\r\n"+
		"				var filter = window.filters[index];\r\n"+
		"				\r\n"+
		"				// Is it a new filter entry?\r\n"+
		"				if (!filter.inuse) {\r\n"+
		"					// If so, read fixed connection information\r\n"+
		"					filter.inuse = true;\r\n"+
		"					result = decodeNumber(msg, result.ofs);\r\n"+
		"					filter.filterID = result.value;\r\n"+
		"					result = decodeChar(msg, result.ofs);\r\n"+
		"					var flags = result.value;\r\n"+
		"					filter.allowed = (flags & 32) > 0;\r\n"+
		"					flags &= 31;\r\n"+
		"					if (flags==0) {\r\n"+
		"						result = decodeIPv4Address(msg, result.ofs);\r\n"+
		"						filter.filter = ipv4ToString(result.value);\r\n"+
		"					} else if (flags==2) {\r\n"+
		"						result = decodeString(msg, result.ofs);\r\n"+
		"						filter.filter = result.value;\r\n"+
		"					} else if (flags==3) {\r\n"+
		"						result = decodeString(msg, result.ofs);\r\n"+
		"						filter.filter = \"*.\"+result.value;\r\n"+
		"					}\r\n"+
		"				} else {\r\n"+
		"					result = decodeChar(msg, result.ofs);\r\n"+
		"					filter.allowed = result.value==32;\r\n"+
		"				}\r\n"+
		"				\r\n"+
		"				window.curFilters = window.curFilters || [];\r\n"+
		"				var entry = findOrCreateElement(filter.filter.toLowerCase(), window.curFilters);\r\n"+
		"				if (entry.isnew) {\r\n"+
		"					entry.row = addFilter(entry, filter.filter);\r\n"+
		"					entry.filter   = filter.filter;\r\n"+
		"				}\r\n"+
		"				entry.filterID = filter.filterID;\r\n"+
		"				entry.allowed  = filter.allowed;\r\n"+
		"				entry.status   = filter.allowed ? 'allowed' : 'blocked';\r\n"+
		"				\r\n"+
		"				updateFilter(entry);\r\n"+
		"				\r\n"+
		"			} else {\r\n"+
		"				// Find and remove filter\r\n"+
		"				var filter = window.filters[index];\r\n"+
		"				if (filter) {\r\n"+
		"					if (!filter.inuse) {\r\n"+
		"						alert(\"Removed filter that has already been removed\");\r\n"+
		"					}\r\n"+
		"					filter.inuse = false;\r\n"+
		"					var index = findElement(filter.filter.toLowerCase(), window.curFilters);\r\n"+
		"					if (index<0) {\r\n"+
		"						alert(\"Removed filter wasn't found in array???\");\r\n"+
		"					} else {\r\n"+
		"						filter = window.curFilters[index];\r\n"+
		"						var table = document.getElementById('filters');\r\n"+
		"						table.deleteRow(filter.row.rowIndex);\r\n"+
		"						removeElement(index, window.curFilters);\r\n"+
		"					}\r\n"+
		"				}\r\n"+
		"			}\r\n"+
		"			updates--;\r\n"+
		"		}\r\n"+
		"		\r\n"+
		"		\r\n"+
		"		// Update port forwards\r\n"+
		"		\r\n"+
		"		result = decodeNumber(msg, result.ofs);\r\n"+
		"		updates = result.value;\r\n"+
		"		\r\n"+
		"		while (updates>0) {\r\n"+
		"			result = decodeNumber(msg, result.ofs);\r\n"+
		"			var index = result.value >> 1;\r\n"+
		"			if ((result.value & 1)==0) {\r\n"+
		"				window.forwards[index] = window.forwards[index] || {inuse: false};\r\n"+
		"				var forward = window.forwards[index];\r\n"+
		"				\r\n"+
		"				// Is it a new port forward entry?\r\n"+
		"				if (!forward.inuse) {\r\n"+
		"					// If so, read fixed connection information\r\n"+
		"					forward.inuse = true;\r\n"+
		"					result = decodeNumber(msg, result.ofs);\r\n"+
		"					forward.forwardID = result.value;\r\n"+
		"					result = decodeChar(msg, result.ofs);\r\n"+
		"					var flags = result.value;\r\n"+
		"					forward.active   = (flags & 32) > 0;\r\n"+
		"					forward.tcpState = (flags >> 2) & 3;\r\n"+
		"					forward.udpState =  flags       & 3;\r\n"+
		"					result = decodePort(msg, result.ofs);\r\n"+
		"					forward.fromPort = result.value;\r\n"+
		"					result = decodePort(msg, result.ofs);\r\n"+
		"					forward.toPort = result.value;\r\n"+
		"				} else {\r\n"+
		"					result = decodeChar(msg, result.ofs);\r\n"+
		"					var flags = result.value;\r\n"+
		"					forward.active   = (flags & 32) > 0;\r\n"+
		"					forward.tcpState = (flags >> 2) & 3;\r\n"+
		"					forward.udpState =  flags       & 3;\r\n"+
		"				}\r\n"+
		"				\r\n"+
		"				window.curPorts = window.curPorts || [];\r\n"+
		"				var entry = findOrCreateElement(forward.fromPort, window.curPorts);\r\n"+
		"				if (entry.isnew) {\r\n"+
		"					entry.row      = addPort(entry, forward.fromPort, forward.toPort);\r\n"+
		"					entry.fromPort = forward.fromPort;\r\n"+
		"					entry.toPort   = forward.toPort;\r\n"+
		"				}\r\n"+
		"				\r\n"+
		"				entry.portID   = forward.forwardID;\r\n"+
		"				entry.active   = forward.active;\r\n"+
		"				entry.tcp      = forward.tcpState;\r\n"+
		"				entry.udp      = forward.udpState;\r\n"+
		"				entry.status   = ((forward.tcpState==2) || (forward.udpState==2)) ? 'in use!'\r\n"+
		"								 : (forward.active && ((forward.tcpState==1) || (forward.udpState==1))) ? 'listening' : 'idle';\r\n"+
		"				updatePort(entry);\r\n"+
		"				\r\n"+
		"			} else {\r\n"+
		"				// Find and remove port forward\r\n"+
		"				var forward = window.forwards[index];\r\n"+
		"				if (forward) {\r\n"+
		"					if (!forward.inuse) {\r\n"+
		"						alert(\"Removed port forward that has already been removed\");\r\n"+
		"					}\r\n"+
		"					forward.inuse = false;\r\n"+
		"					var index = findElement(forward.fromPort, window.curPorts);\r\n"+
		"					if (index<0) {\r\n"+
		"						alert(\"Removed port forward wasn't found in array???\");\r\n"+
		"					} else {\r\n"+
		"						forward = window.curPorts[index];\r\n"+
		"						var table = document.getElementById('ports');\r\n"+
		"						table.deleteRow(forward.row.rowIndex);\r\n"+
		"						removeElement(index, window.curPorts);\r\n"+
		"					}\r\n"+
		"				}\r\n"+
		"			}\r\n"+
		"			updates--;\r\n"+
		"		}\r\n"+
		"		\r\n"+
		"	} catch (err) {\r\n"+
		"		console.log('Error in message \"'+msg+'\":\\r\\n'+err.stack);\r\n"+
		"		document.title = \"\"+err;\r\n"+
		"	}\r\n"+
		"}\r\n"+
		"\r\n"+
		"function addCxnActions(connection) {\r\n"+
		"	var pause = connection.row.insertCell(10);\r\n"+
		"	pause.innerHTML = \"<img src='pause.gif'>\";\r\n"+
		"	pause.className = 'n';\r\n"+
		"	pause.onclick = function() {\r\n"+
		"		doPaired(function() {\r\n"+
		"			sendCommand(encode1Char((pause.innerHTML.indexOf('un')>0) ? 2 : 1)+encodeNumber(connection.cxnID));\r\n"+
		"		});\r\n"+
		"	}\r\n"+
		"	\r\n"+
		"	var drop = connection.row.insertCell(11);\r\n"+
		"	drop.innerHTML = \"<img src='drop.gif'>\";\r\n"+
		"	drop.className = 'n';\r\n"+
		"	drop.onclick = function() {\r\n"+
		"		doPaired(function() {\r\n"+
		"			if ((document.getElementById('confirmDrop').src.indexOf('check')<=0) ||\r\n"+
		"				window.confirm(\"Drop connection from \"+socketString(connection.source)+\" to \"+socketString(connection.destination)+\"?\"))\r\n"+
		"				sendCommand(encode1Char(0)+encodeNumber(connection.cxnID));\r\n"+
		"		});\r\n"+
		"	}\r\n"+
		"}\r\n"+
		"\r\n"+
		"function socketString(socket) {\r\n"+
		"	if (socket.hostname) {\r\n"+
		"		if (socket.hostname=='localhost') return 'localhost:'+socket.port;\r\n"+
		"		return socket.hostname+' ('+ipv4ToString(socket.address)+'):'+socket.port;\r\n"+
		"	} else {\r\n"+
		"		return ipv4ToString(socket.address)+':'+socket.port;\r\n"+
		"	}\r\n"+
		"}\r\n"+
		"\r\n"+
		"function connectionGroup(connection) {\r\n"+
		"	var group = null;\r\n"+
		"	if (connection.incoming) {\r\n"+
		"		if (connection.source.hostname) group = connection.source.hostname;\r\n"+
		"								   else return ipv4ToString(connection.source.address);\r\n"+
		"	} else {\r\n"+
		"		if (connection.destination.hostname) group = connection.destination.hostname;\r\n"+
		"										else return ipv4ToString(connection.destination.address);\r\n"+
		"	}\r\n"+
		"	var pos = group.length-1;\r\n"+
		"	var needed = 1;\r\n"+
		"	// TODO (later): Allow for blah.co.uk!!!                                                                                 <---\r\n"+
		"	while (pos>=0) {\r\n"+
		"		if (group.charAt(pos)=='.') {\r\n"+
		"			if (needed==0) return group.substring(pos+1).toLowerCase();\r\n"+
		"			needed--;\r\n"+
		"		}\r\n"+
		"		pos--;\r\n"+
		"	}\r\n"+
		"	return group.toLowerCase();\r\n"+
		"}\r\n"+
		"\r\n"+
		"function rowIndex(groups, groupIndex, endRow) {\r\n"+
		"	while (groupIndex<groups.length) {\r\n"+
		"		if (groups[groupIndex].row!=null)\r\n"+
		"			return groups[groupIndex].row.rowIndex;\r\n"+
		"		groupIndex++;\r\n"+
		"	}\r\n"+
		"	return endRow;\r\n"+
		"}\r\n"+
		"\r\n"+
		"function newGroup(table, groupName, rowIndex) {\r\n"+
		"	var group = {name: groupName, row: insertGroup(table, groupName, rowIndex), update: true,\r\n"+
		"				 connections: [], table: table, showing: false, connections: []};\r\n"+
		"	addClickHandler(group);\r\n"+
		"	return group;\r\n"+
		"}\r\n"+
		"\r\n"+
		"function insertGroup(table, groupName, rowIndex) {\r\n"+
		"	var row = table.insertRow(rowIndex);\r\n"+
		"	var cell  = row.insertCell(0);\r\n"+
		"	cell.innerHTML = '&nbsp;&nbsp;&nbsp;&nbsp;'+escapeHtml(groupName);\r\n"+
		"	cell.colSpan   = 3;\r\n"+
		"	row.insertCell(1).innerHTML = '&nbsp;';\r\n"+
		"	row.insertCell(2).innerHTML = '1 cxn';\r\n"+
		"	row.insertCell(3).innerHTML = '&nbsp;';\r\n"+
		"	row.insertCell(4).innerHTML = '0B (0bps)';\r\n"+
		"	row.insertCell(5).innerHTML = '&nbsp;';\r\n"+
		"	row.insertCell(6).innerHTML = '0B (0bps)';\r\n"+
		"	row.className = 'group';\r\n"+
		"	return row;\r\n"+
		"}\r\n"+
		"\r\n"+
		"function addClickHandler(group) {\r\n"+
		"	group.row.onclick = function() {\r\n"+
		"		group.showing = !group.showing;\r\n"+
		"		if (group.showing) {\r\n"+
		"			for (var i=0; i<group.connections.length; i++)\r\n"+
		"				group.connections[i].row.className = '';\r\n"+
		"		} else {\r\n"+
		"			for (var i=0; i<group.connections.length; i++)\r\n"+
		"				group.connections[i].row.className = 'hidden';\r\n"+
		"		}\r\n"+
		"	};\r\n"+
		"}\r\n"+
		"\r\n"+
		"function updateGroup(group) {\r\n"+
		"	if ((group.row!=null) && group.update) {\r\n"+
		"		// TODO (later): Make incremental                                                                                    <---\r\n"+
		"		var sendTotal     = 0;\r\n"+
		"		var sendBandwidth = 0;\r\n"+
		"		var recvTotal     = 0;\r\n"+
		"		var recvBandwidth = 0;\r\n"+
		"		for (var j=0; j<group.connections.length; j++) {\r\n"+
		"			sendTotal     += group.connections[j].state.sendTotal;\r\n"+
		"			sendBandwidth += group.connections[j].state.sendBandwidth;\r\n"+
		"			recvTotal     += group.connections[j].state.recvTotal;\r\n"+
		"			recvBandwidth += group.connections[j].state.recvBandwidth;\r\n"+
		"		}\r\n"+
		"		group.row.cells[2].innerHTML = group.connections.length + (group.connections.length==1 ? ' cxn' : ' cxns');\r\n"+
		"		group.row.cells[4].innerHTML = sizeString(sendTotal, 'B') + ' (' + sizeString(sendBandwidth*8, 'bps') + ')';\r\n"+
		"		group.row.cells[6].innerHTML = sizeString(recvTotal, 'B') + ' (' + sizeString(recvBandwidth*8, 'bps') + ')';\r\n"+
		"		group.update = false;\r\n"+
		"	}\r\n"+
		"}\r\n"+
		"\r\n"+
		"function onError(code) {\r\n"+
		"	//alert('Error: code');\r\n"+
		"}\r\n"+
		"\r\n"+
		"function onDisconnect(clean, code, reason) {\r\n"+
		"	//document.title = 'Disconnected: '+clean+\", \"+code+', '+reason+'... Reconnecting...';\r\n"+
		"	connect();\r\n"+
		"}\r\n"+
		"\r\n"+
		"\r\n"+
		"\r\n"+
		"//----------------------------------------------------------------------------------------------------------------------------------\r\n"+
		"// Streaming methods\r\n"+
		"\r\n"+
		"function connect(host) {\r\n"+
		"	host = host || window.location.host;\r\n"+
		"	window.isNewConnection = true;\r\n"+
		"	if (connectWebSocket('ws://'+host+'/stats.ws') == null)\r\n"+
		"		connectIFrame('stats.html', 'update');\r\n"+
		"}\r\n"+
		"\r\n"+
		"function connectWebSocket(url, protocols) {\r\n"+
		"	var socket;\r\n"+
		"	try {\r\n"+
		"		if (window.WebSocket) {\r\n"+
		"			socket = (typeof protocols === 'undefined') ? new window.WebSocket(url) : new window.WebSocket(url, protocols);\r\n"+
		"		} else if (window.MozWebSocket) {\r\n"+
		"			socket = (typeof protocols === 'undefined') ? new window.MozWebSocket(url) : new window.MozWebSocket(url, protocols);\r\n"+
		"		} else {\r\n"+
		"			return null;\r\n"+
		"		}\r\n"+
		"	} catch (err) {\r\n"+
		"		return null;\r\n"+
		"	}\r\n"+
		"	\r\n"+
		"	socket.onmessage = function(event) {\r\n"+
		"		if (typeof event.data === \"string\") onMsg(event.data);\r\n"+
		"	}\r\n"+
		"	\r\n"+
		"	socket.onclose = function(event) {\r\n"+
		"		onDisconnect(event.wasClean, event.code, event.reason);\r\n"+
		"	}\r\n"+
		"	\r\n"+
		"	socket.onerror = function(event) {\r\n"+
		"		onError(event.code);\r\n"+
		"	}\r\n"+
		"	\r\n"+
		"	return socket;\r\n"+
		"}\r\n"+
		"\r\n"+
		"function connectIFrame(url, method) {\r\n"+
		"	window[method] = function(data) {\r\n"+
		"		onMsg(data);\r\n"+
		"	}\r\n"+
		"	\r\n"+
		"	var div = document.createElement('div');\r\n"+
		"	div.style.display = 'none';\r\n"+
		"	document.body.appendChild(div);\r\n"+
		"	div.innerHTML = '<iframe src=\"'+url+'\"></iframe>';\r\n"+
		"	\r\n"+
		"	return div;\r\n"+
		"}\r\n"+
		"\r\n"+
		"\r\n"+
		"\r\n"+
		"//----------------------------------------------------------------------------------------------------------------------------------\r\n"+
		"// Display helpers\r\n"+
		"\r\n"+
		"function ipv4ToString(ip) {\r\n"+
		"	return ((ip >> 24) & 0xFF)+\".\"+((ip >> 16) & 0xFF)+\".\"+((ip >> 8) & 0xFF)+\".\"+(ip & 0xFF);\r\n"+
		"}\r\n"+
		"\r\n"+
		"function StringToIPv4(ip) {\r\n"+
		"	var curvalue = 0;\r\n"+
		"	var result = 0;\r\n"+
		"	for (var i=0; i<ip.length; i++) {\r\n"+
		"		if ((ip.charAt(i)>='0') && (ip.charAt(i)<='9')) {\r\n"+
		"			curvalue = curvalue*10 + ip.charCodeAt(i)-48;\r\n"+
		"		} else if (ip.charAt(i)=='.') {\r\n"+
		"			result = (result << 8) + (curvalue & 0xFF);\r\n"+
		"			curvalue = 0;\r\n"+
		"		}\r\n"+
		"	}\r\n"+
		"	return (result << 8) + (curvalue & 0xFF);\r\n"+
		"}\r\n"+
		"\r\n"+
		"function sizeString(size, suffix) {\r\n"+
		"	var unit = 0;\r\n"+
		"	while (size>=10240) {\r\n"+
		"		size = Math.floor(size/1024);\r\n"+
		"		unit++;\r\n"+
		"	}\r\n"+
		"	if ((size>=1024) | ((size>=1000) & (unit>0))) {\r\n"+
		"		unit++;\r\n"+
		"		return Math.floor(size/1024)+\".\"+(Math.floor((size*10)/1024) % 10) + ['','k','M','G','T','P','E'][unit] + suffix;\r\n"+
		"	} else {\r\n"+
		"		return Math.floor(size) + ['','k','M','G','T','P','E'][unit] + suffix;\r\n"+
		"	}\r\n"+
		"}\r\n"+
		"\r\n"+
		"function decimalString(percent, multiplier) {\r\n"+
		"	percent = Math.round(percent);\r\n"+
		"	return Math.floor(percent/multiplier)+'.'+(percent % multiplier);\r\n"+
		"}\r\n"+
		"\r\n"+
		"function percentString(percent) {\r\n"+
		"	percent = Math.round(percent*10);\r\n"+
		"	return Math.floor(percent/10)+'.'+(percent % 10)+'%';\r\n"+
		"}\r\n"+
		"\r\n"+
		"function timeString(time) {\r\n"+
		"	if (time<3600) {\r\n"+
		"		return Math.floor(time/60)+':'+padLeft(''+(time % 60), '0', 2);\r\n"+
		"	} else {\r\n"+
		"		return Math.floor(time/3600)+':'+padLeft(''+(Math.floor(time/60) % 60), '0', 2)\r\n"+
		"									+':'+padLeft(''+(time % 60), '0', 2);\r\n"+
		"	}\r\n"+
		"}\r\n"+
		"\r\n"+
		"function padLeft(text, pad, minlen) {\r\n"+
		"	if (text.length >= minlen) return text;\r\n"+
		"	return pad * (minlen-text.length) + text;\r\n"+
		"}\r\n"+
		"\r\n"+
		"\r\n"+
		"\r\n"+
		"//---------------------------------------------------------------------------------------------------------------------------------\r\n"+
		"// Composite Report Decoder Methods\r\n"+
		"\r\n"+
		"function decodeConnection(buffer, ofs) {\r\n"+
		"	var first         = decode         (buffer,               ofs);\r\n"+
		"	var sendTotal     = decodeNumber   (buffer,             ++ofs);\r\n"+
		"	var sendBandwidth = decodeBandwidth(buffer, sendTotal    .ofs);\r\n"+
		"	var recvTotal     = decodeNumber   (buffer, sendBandwidth.ofs);\r\n"+
		"	var recvBandwidth = decodeBandwidth(buffer, recvTotal    .ofs);\r\n"+
		"	return {ofs: recvBandwidth.ofs, value: {state:          first & 0x07,\r\n"+
		"											isPaused:      (first & 0x08)>0,\r\n"+
		"											isSending:     (first & 0x10)>0,\r\n"+
		"											sendTotal:     sendTotal.value,\r\n"+
		"											sendBandwidth: sendBandwidth.value,\r\n"+
		"											isReceiving:   (first & 0x20)>0,\r\n"+
		"											recvTotal:     recvTotal.value,\r\n"+
		"											recvBandwidth: recvBandwidth.value}};\r\n"+
		"}\r\n"+
		"\r\n"+
		"\r\n"+
		"\r\n"+
		"//---------------------------------------------------------------------------------------------------------------------------------\r\n"+
		"// Base Report Decoder Methods\r\n"+
		"\r\n"+
		"function decodeChar(buffer, ofs) {\r\n"+
		"	return {ofs: ofs+1, value: decode(buffer, ofs)};\r\n"+
		"}\r\n"+
		"\r\n"+
		"function decodeNumber(buffer, ofs) {\r\n"+
		"	var result = 0;\r\n"+
		"	var shift  = 0;\r\n"+
		"	while (true) {\r\n"+
		"		var value = decode(buffer, ofs++);\r\n"+
		"		result |= (value & 0x1F) << shift;\r\n"+
		"		if ((value & 0x20)>0) return {ofs: ofs, value: result};\r\n"+
		"		shift += 5;\r\n"+
		"	}\r\n"+
		"}\r\n"+
		"\r\n"+
		"function decodeBandwidth(buffer, ofs) {\r\n"+
		"	var shift = decode(buffer, ofs++);\r\n"+
		"	if (shift==0) return {ofs: ofs, value: 0.0};\r\n"+
		"	var result = (((decode(buffer, ofs++) << 6) | decode(buffer, ofs++)) * Math.pow(2, (shift << 1)-14));\r\n"+
		"	return {ofs: ofs, value: result};\r\n"+
		"}\r\n"+
		"\r\n"+
		"function decodePercentage(buffer, ofs) {\r\n"+
		"	var result = ((decode(buffer, ofs++) << 6) | decode(buffer, ofs++)) / 40.95;\r\n"+
		"	return {ofs: ofs, value: result};\r\n"+
		"}\r\n"+
		"\r\n"+
		"function decodeIPv4Address(buffer, ofs) {\r\n"+
		"	if (decode(buffer, ofs)==32) {\r\n"+
		"		return {ofs: ofs+1, value: null};\r\n"+
		"	} else {\r\n"+
		"		var ip = (decode(buffer, ofs++) << 30) | (decode(buffer, ofs++) << 24) | (decode(buffer, ofs++) << 18) | \r\n"+
		"	             (decode(buffer, ofs++) << 12) | (decode(buffer, ofs++) <<  6) |  decode(buffer, ofs++);\r\n"+
		"		return {ofs: ofs, value: ip};\r\n"+
		"	}	\r\n"+
		"}\r\n"+
		"\r\n"+
		"function decodeIPv4Socket(buffer, ofs) {\r\n"+
		"	var ip   = (decode(buffer, ofs++) << 26) | (decode(buffer, ofs++) << 20) | (decode(buffer, ofs++) << 14) | \r\n"+
		"	           (decode(buffer, ofs++) <<  8) | (decode(buffer, ofs++) <<  2);\r\n"+
		"	var port = (decode(buffer, ofs++) << 12) | (decode(buffer, ofs++) <<  6) | decode(buffer, ofs++);\r\n"+
		"	return {ofs: ofs, value: {address: (ip | (port >> 16)), port: (port & 0xFFFF)}};\r\n"+
		"}\r\n"+
		"\r\n"+
		"function decodePort(buffer, ofs) {\r\n"+
		"	if (decode(buffer, ofs)==32) {\r\n"+
		"		return {ofs: ofs+1, value: null};\r\n"+
		"	} else {\r\n"+
		"		var port = (decode(buffer, ofs++) << 12) | (decode(buffer, ofs++) <<  6) |  decode(buffer, ofs++);\r\n"+
		"		return {ofs: ofs, value: port};\r\n"+
		"	}	\r\n"+
		"}\r\n"+
		"\r\n"+
		"function decodeByteArray(buffer, ofs) {\r\n"+
		"	var len = decodeNumber(buffer, ofs);\r\n"+
		"	ofs = len.ofs;\r\n"+
		"	len = len.value;\r\n"+
		"	if (len==0) return {ofs: ofs, value: null};\r\n"+
		"	len--;\r\n"+
		"	var blocks = Math.floor(len/4);\r\n"+
		"	var count  = Math.floor(len*3/4);\r\n"+
		"	var result = [];\r\n"+
		"	var out    = 0;\r\n"+
		"	for (var i=0; i<blocks; i++) {\r\n"+
		"		var value = (decode(buffer, ofs++) << 18) | (decode(buffer, ofs++) << 12) |\r\n"+
		"		            (decode(buffer, ofs++) <<  6) |  decode(buffer, ofs++);\r\n"+
		"		result[out++] = (value >> 16) & 0xFF;\r\n"+
		"		result[out++] = (value >>  8) & 0xFF;\r\n"+
		"		result[out++] =  value        & 0xFF;\r\n"+
		"	}\r\n"+
		"	\r\n"+
		"	if (out==count) return {ofs: ofs, value: result};\r\n"+
		"\r\n"+
		"	if ((count-out)==1) {\r\n"+
		"		result[out] = ((decode(buffer, ofs++) << 2) | (decode(buffer, ofs++) >> 4)) & 0xFF;\r\n"+
		"		return {ofs: ofs, value: result};\r\n"+
		"	}\r\n"+
		"	\r\n"+
		"	var value = (decode(buffer, ofs++) << 10) | (decode(buffer, ofs++) << 4) | (decode(buffer, ofs++) >> 2);\r\n"+
		"	result[out++] = (value >>  8) & 0xFF;\r\n"+
		"	result[out  ] =  value        & 0xFF;\r\n"+
		"	return {ofs: ofs, value: result};\r\n"+
		"}\r\n"+
		"\r\n"+
		"function decodeString(buffer, ofs) {\r\n"+
		"	var result = decodeByteArray(buffer, ofs);\r\n"+
		"	return {ofs: result.ofs, value: utf8ToString(result.value)};\r\n"+
		"}\r\n"+
		"\r\n"+
		"\r\n"+
		"\r\n"+
		"//---------------------------------------------------------------------------------------------------------------------------------\r\n"+
		"// Command Encoder Methods\r\n"+
		"\r\n"+
		"function encode1Char(value) {\r\n"+
		"	return encode(value);\r\n"+
		"}\r\n"+
		"\r\n"+
		"function encodeNumber(value) {\r\n"+
		"	var result = '';\r\n"+
		"	while (value>31) {\r\n"+
		"		result += encode(value & 0x1F);\r\n"+
		"		value >>>= 5;\r\n"+
		"	}\r\n"+
		"	return result + encode(0x20 | (value & 0x1F));\r\n"+
		"}\r\n"+
		"\r\n"+
		"function encodeIPv4Address(value) {\r\n"+
		"	if (value == null) return encode(32);\r\n"+
		"	\r\n"+
		"	return encode((value >> 30) & 0x03) + encode((value >> 24) & 0x3F) + encode((value >> 18) & 0x3F) +\r\n"+
		"	       encode((value >> 12) & 0x3F) + encode((value >>  6) & 0x3F) + encode( value        & 0x3F);\r\n"+
		"}\r\n"+
		"\r\n"+
		"function encodePort(value) {\r\n"+
		"	if (value == null) return encode(32);\r\n"+
		"	\r\n"+
		"	return encode((value >> 12) & 0x0F) + encode((value >>  6) & 0x3F) + encode( value        & 0x3F);\r\n"+
		"}\r\n"+
		"\r\n"+
		"function encodeByteArray(data) {\r\n"+
		"	if (data==null) return encodeNumber(0);\r\n"+
		"	\r\n"+
		"	var end = Math.floor(data.length/3)*3;\r\n"+
		"	var pos = 0;\r\n"+
		"	var value;\r\n"+
		"	var result = '';\r\n"+
		"	while (pos<end) {\r\n"+
		"		value = ((data[pos++] & 0xFF) << 16) + ((data[pos++] & 0xFF) << 8) + (data[pos++] & 0xFF);\r\n"+
		"		result += encode((value >> 18) & 0x3F);\r\n"+
		"		result += encode((value >> 12) & 0x3F);\r\n"+
		"		result += encode((value >>  6) & 0x3F);\r\n"+
		"		result += encode( value        & 0x3F);\r\n"+
		"	}\r\n"+
		"	\r\n"+
		"	switch (data.length-pos) {\r\n"+
		"		case 0:\r\n"+
		"		break;\r\n"+
		"		\r\n"+
		"		case 1:\r\n"+
		"			value = data[pos] & 0xFF;\r\n"+
		"			result += encode( value >>>  2        );\r\n"+
		"			result += encode((value  <<  4) & 0x3F);\r\n"+
		"		break;\r\n"+
		"			\r\n"+
		"		case 2:\r\n"+
		"			value = ((data[pos++] & 0xFF) << 8) + (data[pos] & 0xFF);\r\n"+
		"			result += encode( value >>> 10        );\r\n"+
		"			result += encode((value >>>  4) & 0x3F);\r\n"+
		"			result += encode((value  <<  2) & 0x3F);\r\n"+
		"		break;\r\n"+
		"	}\r\n"+
		"	\r\n"+
		"	return encodeNumber(result.length + 1) + result;\r\n"+
		"}\r\n"+
		"\r\n"+
		"function encodeString(value) {\r\n"+
		"	return encodeByteArray(stringToUTF8(value));\r\n"+
		"}\r\n"+
		"\r\n"+
		"//---------------------------------------------------------------------------------------------------------------------------------\r\n"+
		"// En-/Decoder Helper\r\n"+
		"\r\n"+
		"function encode(value) {\r\n"+
		"	return 'ABCDEFGHIJKLMNOPQRSTUVWXYZ-.abcdefghijklmnopqrstuvwxyz0123456789'.charAt(value);\r\n"+
		"}\r\n"+
		"\r\n"+
		"function decode(buffer, ofs) {\r\n"+
		"	var charCode = buffer.charCodeAt(ofs);\r\n"+
		"	if (charCode<65) {\r\n"+
		"		if (charCode<48) {\r\n"+
		"			if (charCode==45) {\r\n"+
		"				return 26;\r\n"+
		"			} else if (charCode==46) {\r\n"+
		"				return 27;\r\n"+
		"			} else {\r\n"+
		"				throw new Error('Invalid data');\r\n"+
		"			}\r\n"+
		"		} else {\r\n"+
		"			if (charCode<58) {\r\n"+
		"				return charCode+6;\r\n"+
		"			} else {\r\n"+
		"				throw new Error('Invalid data');\r\n"+
		"			}\r\n"+
		"		}\r\n"+
		"	} else {\r\n"+
		"		if (charCode<97) {\r\n"+
		"			if (charCode<91) {\r\n"+
		"				return charCode-65;\r\n"+
		"			} else {\r\n"+
		"				throw new Error('Invalid data');\r\n"+
		"			}\r\n"+
		"		} else {\r\n"+
		"			if (charCode<123) {\r\n"+
		"				return charCode-69;\r\n"+
		"			} else {\r\n"+
		"				throw new Error('Invalid data');\r\n"+
		"			}\r\n"+
		"		}\r\n"+
		"	}\r\n"+
		"}\r\n"+
		"\r\n"+
		"function utf8ToString(bytes) {\r\n"+
		"	if (bytes==null) return null;\r\n"+
		"	var str='';\r\n"+
		"	for (var i=0; i<bytes.length; i++) {\r\n"+
		"		var ch=bytes[i];\r\n"+
		"		if (ch<128) {\r\n"+
		"			str += String.fromCharCode(ch);\r\n"+
		"		} else if (ch<224) {\r\n"+
		"			str += String.fromCharCode(((ch & 0x1F) << 6) | (bytes[++i] & 0x3F));\r\n"+
		"		} else {\r\n"+
		"			str += String.fromCharCode(((ch & 0x0F) << 12) | ((bytes[++i] & 0x3F) << 6) | (bytes[++i] & 0x3F));\r\n"+
		"		}\r\n"+
		"	}\r\n"+
		"	return str;\r\n"+
		"}\r\n"+
		"\r\n"+
		"function stringToUTF8(text) {\r\n"+
		"	if (text==null) return null;\r\n"+
		"	var result = [];\r\n"+
		"	var pos = 0;\r\n"+
		"	for (var i=0; i<text.length; i++) {\r\n"+
		"		var ch = text.charCodeAt(i);\r\n"+
		"		if (ch<0x80) {\r\n"+
		"			result[pos++] = ch;\r\n"+
		"		} else if (ch<0x800) {\r\n"+
		"			result[pos++] = 0xC0 | ((ch >> 6) & 0x1F);\r\n"+
		"			result[pos++] = 0x80 | ( ch       & 0x3F);\r\n"+
		"		} else {\r\n"+
		"			result[pos++] = 0xE0 | ((ch >> 12) & 0x0F);\r\n"+
		"			result[pos++] = 0x80 | ((ch >>  6) & 0x3F);\r\n"+
		"			result[pos++] = 0x80 | ( ch        & 0x3F);\r\n"+
		"		}\r\n"+
		"	}\r\n"+
		"	return result;\r\n"+
		"}\r\n"+
		"\r\n"+
		"//---------------------------------------------------------------------------------------------------------------------------------\r\n"+
		"// General Helper\r\n"+
		"\r\n"+
		"function findElement(key, array) {\r\n"+
		"	var l = 0;\r\n"+
		"	var h = array.length-1;\r\n"+
		"	var c;\r\n"+
		"	while (l<=h) {\r\n"+
		"		c = (l+h) >> 1;\r\n"+
		"		if (key == array[c].key) return c;\r\n"+
		"		if (key < array[c].key) {\r\n"+
		"			h = c-1;\r\n"+
		"		} else {\r\n"+
		"			l = c+1;\r\n"+
		"		}\r\n"+
		"	}\r\n"+
		"	return -1;\r\n"+
		"}\r\n"+
		"\r\n"+
		"function findOrCreateElement(key, array) {\r\n"+
		"	var l = 0;\r\n"+
		"	var h = array.length-1;\r\n"+
		"	var c;\r\n"+
		"	while (l<=h) {\r\n"+
		"		c = (l+h) >> 1;\r\n"+
		"		if (key == array[c].key) {\r\n"+
		"			var h = array[c];\r\n"+
		"			h.index = c;\r\n"+
		"			h.isnew = false;\r\n"+
		"			return h;\r\n"+
		"		}\r\n"+
		"		if (key < array[c].key) {\r\n"+
		"			h = c-1;\r\n"+
		"		} else {\r\n"+
		"			l = c+1;\r\n"+
		"		}\r\n"+
		"	}\r\n"+
		"	c = Math.min(l, h) + 1;\r\n"+
		"	l = {key: key, index: c, isnew: true};\r\n"+
		"	if (array.splice) {\r\n"+
		"		array.splice(c, 0, l);\r\n"+
		"	} else { // Yay for IE...\r\n"+
		"		for (h = array.length; h > c; h--) array[h] = array[h-1];\r\n"+
		"		array[c] = l;\r\n"+
		"	}\r\n"+
		"	return l;\r\n"+
		"}\r\n"+
		"\r\n"+
		"function removeElement(index, array) {\r\n"+
		"	if (array.splice) {\r\n"+
		"		array.splice(index, 1);\r\n"+
		"	} else { // Yay for IE...\r\n"+
		"		for (var h = index+1; h<array.length; h++) array[h-1] = array[h];\r\n"+
		"		array.length = array.length-1;\r\n"+
		"	}\r\n"+
		"}\r\n"+
		"\r\n"+
		"//---------------------------------------------------------------------------------------------------------------------------------\r\n"+
		"// Cryptography\r\n"+
		"\r\n"+
		"function ror(value, bits) {\r\n"+
		"	return ((value >>> bits) | (value << (32-bits))) & 0xFFFFFFFF;\r\n"+
		"}\r\n"+
		"\r\n"+
		"function dec2Hex(value) {\r\n"+
		"	if (value>=0x10000000) return             value.toString(16);\r\n"+
		"	if (value>= 0x1000000) return '0'       + value.toString(16);\r\n"+
		"	if (value>=  0x100000) return '00'      + value.toString(16);\r\n"+
		"	if (value>=   0x10000) return '000'     + value.toString(16);\r\n"+
		"	if (value>=    0x1000) return '0000'    + value.toString(16);\r\n"+
		"	if (value>=     0x100) return '00000'   + value.toString(16);\r\n"+
		"	if (value>=      0x10) return '000000'  + value.toString(16);\r\n"+
		"	                       return '0000000' + value.toString(16);\r\n"+
		"}\r\n"+
		"\r\n"+
		"function hash2Str(hash) {\r\n"+
		"	return dec2Hex(hash[0]) + ' ' + dec2Hex(hash[1]) + ' ' + dec2Hex(hash[2]) + ' ' + dec2Hex(hash[3]) + ' ' + \r\n"+
		"	       dec2Hex(hash[4]) + ' ' + dec2Hex(hash[5]) + ' ' + dec2Hex(hash[6]) + ' ' + dec2Hex(hash[7]);\r\n"+
		"}\r\n"+
		"\r\n"+
		"function sha256(data) {\r\n"+
		"	\r\n"+
		"	// Initialize round constants\r\n"+
		"	window.sha256k = window.sha256k || [0x428a2f98, 0x71374491, 0xb5c0fbcf, 0xe9b5dba5, 0x3956c25b, 0x59f111f1, 0x923f82a4, 0xab1c5ed5,\r\n"+
		"										0xd807aa98, 0x12835b01, 0x243185be, 0x550c7dc3, 0x72be5d74, 0x80deb1fe, 0x9bdc06a7, 0xc19bf174,\r\n"+
		"										0xe49b69c1, 0xefbe4786, 0x0fc19dc6, 0x240ca1cc, 0x2de92c6f, 0x4a7484aa, 0x5cb0a9dc, 0x76f988da,\r\n"+
		"										0x983e5152, 0xa831c66d, 0xb00327c8, 0xbf597fc7, 0xc6e00bf3, 0xd5a79147, 0x06ca6351, 0x14292967,\r\n"+
		"										0x27b70a85, 0x2e1b2138, 0x4d2c6dfc, 0x53380d13, 0x650a7354, 0x766a0abb, 0x81c2c92e, 0x92722c85,\r\n"+
		"										0xa2bfe8a1, 0xa81a664b, 0xc24b8b70, 0xc76c51a3, 0xd192e819, 0xd6990624, 0xf40e3585, 0x106aa070,\r\n"+
		"										0x19a4c116, 0x1e376c08, 0x2748774c, 0x34b0bcb5, 0x391c0cb3, 0x4ed8aa4a, 0x5b9cca4f, 0x682e6ff3,\r\n"+
		"										0x748f82ee, 0x78a5636f, 0x84c87814, 0x8cc70208, 0x90befffa, 0xa4506ceb, 0xbef9a3f7, 0xc67178f2];\r\n"+
		"	\r\n"+
		"	// Initialize working variables\r\n"+
		"	var a = 0x6a09e667, b = 0xbb67ae85, c = 0x3c6ef372, d = 0xa54ff53a, e = 0x510e527f, f = 0x9b05688c, g = 0x1f83d9ab, h = 0x5be0cd19;\r\n"+
		"	\r\n"+
		"	// Compress\r\n"+
		"	var t1;\r\n"+
		"	for (var i=0; i<64; i++) {\r\n"+
		"		if (i<16) {\r\n"+
		"			t1 = data[i];\r\n"+
		"		} else {\r\n"+
		"			var w0 = data[i-15];\r\n"+
		"			var w1 = data[i- 2];\r\n"+
		"			//                .------------------ s0 -----------------.\r\n"+
		"			t1 = data[i-16] + (ror(w0,  7) ^ ror(w0, 18) ^ (w0 >>>  3)) +\r\n"+
		"			//                .------------------ s1 -----------------.\r\n"+
		"				 data[i- 7] + (ror(w1, 17) ^ ror(w1, 19) ^ (w1 >>> 10));\r\n"+
		"			data[i] = t1;\r\n"+
		"		}\r\n"+
		"		\r\n"+
		"		// Main loop\r\n"+
		"		//        .---------------- s1 ---------------.   .------- ch ------.\r\n"+
		"		t1 += h + (ror(e, 6) ^ ror(e, 11) ^ ror(e, 25)) + (g ^ (e & (f ^ g))) + window.sha256k[i];\r\n"+
		"			\r\n"+
		"		h = g;\r\n"+
		"		g = f;\r\n"+
		"		f = e;\r\n"+
		"		e = (d + t1) & 0xFFFFFFFF;\r\n"+
		"		d = c;\r\n"+
		"		c = b;\r\n"+
		"		b = a;\r\n"+
		"		//        .------------------------------ t2 -------------------------------.\r\n"+
		"		//         .---------------- s0 ---------------. + .--------- maj ---------.\r\n"+
		"		a = (t1 + ((ror(b, 2) ^ ror(b, 13) ^ ror(b, 22)) + ((b & c) | (d & (b ^ c))))) & 0xFFFFFFFF;\r\n"+
		"	}\r\n"+
		"\r\n"+
		"	var hash = [a + 0x6a09e667, b + 0xbb67ae85, c + 0x3c6ef372, d + 0xa54ff53a,\r\n"+
		"				e + 0x510e527f, f + 0x9b05688c, g + 0x1f83d9ab, h + 0x5be0cd19];\r\n"+
		"	\r\n"+
		"	// Make sure all numbers are positive\r\n"+
		"	for (var i=0; i<8; i++) if (hash[i]<0) hash[i] += 0x100000000;\r\n"+
		"	\r\n"+
		"	return hash;\r\n"+
		"}\r\n"+
		"\r\n"+
		"//---------------------------------------------------------------------------------------------------------------------------------\r\n"+
		"// Key-Value Store\r\n"+
		"\r\n"+
		"function getKVStore() {\r\n"+
		"	if (window.kvStore) return window.kvStore;\r\n"+
		"	\r\n"+
		"	// Check availability of LocalStorage\r\n"+
		"	if (window.localStorage) {\r\n"+
		"		try {\r\n"+
		"			window.localStorage.setItem('___2_qwiojk232lkms', 'blah');\r\n"+
		"			window.localStorage.removeItem('___2_qwiojk232lkms');\r\n"+
		"			return buildDSStore('LocalStorage', window.localStorage);\r\n"+
		"		} catch (e) {\r\n"+
		"		}\r\n"+
		"	}\r\n"+
		"	\r\n"+
		"	// Check availability of globalStorage\r\n"+
		"	if (window.globalStorage) {\r\n"+
		"		try {\r\n"+
		"			var globalStorage = window.globalStorage[window.location.hostname];\r\n"+
		"			globalStorage.setItem('___2_qwiojk232lkms', 'blah');\r\n"+
		"			globalStorage.removeItem('___2_qwiojk232lkms');\r\n"+
		"			return buildDSStore('GlobalStorage', globalStorage);\r\n"+
		"		} catch (e) {\r\n"+
		"		}\r\n"+
		"	}\r\n"+
		"	\r\n"+
		"	// Check availability of userData behavior\r\n"+
		"	var udStore = document.createElement('div');\r\n"+
		"	if (udStore.addBehavior){\r\n"+
		"		try {\r\n"+
		"			udStore.style.display  = 'none';\r\n"+
		"			udStore.style.behavior = \"url('#default#userData')\";\r\n"+
		"			document.body.appendChild(udStore);\r\n"+
		"			udStore.setAttribute('d', 'blah');\r\n"+
		"			udStore.save('___2_qwiojk232lkm3s');\r\n"+
		"			udStore.removeAttribute('d');\r\n"+
		"			udStore.save('___2_qwiojk232lkm3s');\r\n"+
		"			return buildUDStore(udStore);\r\n"+
		"		} catch (e) {}\r\n"+
		"	}\r\n"+
		"	\r\n"+
		"	// Check availability of cookies\r\n"+
		"	try {\r\n"+
		"		document.cookie = '__CookieLockCheck=isEnabled';\r\n"+
		"		var available = 'isEnabled' == getCookie('__CookieLockCheck');\r\n"+
		"		document.cookie = '__CookieLockCheck=;expires=Fri, 02-Jan-1970 00:00:00 GMT';\r\n"+
		"		if (available) {\r\n"+
		"			window.kvStore = {type: 'Cookies',\r\n"+
		"							  get: function(key) {\r\n"+
		"									   return getCookie(key);\r\n"+
		"								   },\r\n"+
		"							  put: function(key, value) {\r\n"+
		"									   try {\r\n"+
		"										   document.cookie = key+'='+escape(value)+';expires=Sat, 01-Jan-2050 00:00:00 GMT';\r\n"+
		"									   } catch (e) {}\r\n"+
		"								   },\r\n"+
		"							  remove: function(key) {\r\n"+
		"										  try {\r\n"+
		"											  document.cookie = key+'=;expires=Fri, 02-Jan-1970 00:00:00 GMT';\r\n"+
		"										  } catch (e) {}\r\n"+
		"									  }\r\n"+
		"							 };\r\n"+
		"			return window.kvStore;\r\n"+
		"		}\r\n"+
		"	} catch (e) {\r\n"+
		"	}\r\n"+
		"\r\n").append(
		"	// Use in-memory storage\r\n"+
		"	window.kvStore = {type: 'Memory',\r\n"+
		"					  data: {},\r\n"+
		"					  get: function(key) {\r\n"+
		"							   return window.kvStore.data[key];\r\n"+
		"						   },\r\n"+
		"					  put: function(key, value) {\r\n"+
		"							   window.kvStore.data[key] = value;\r\n"+
		"						   },\r\n"+
		"					  remove: function(key) {\r\n"+
		"								  delete window.kvStore.data[key];\r\n"+
		"							  }\r\n"+
		"					 };\r\n"+
		"	return window.kvStore;\r\n"+
		"}\r\n"+
		"\r\n"+
		"function buildDSStore(type, object) {\r\n"+
		"	window.kvStore = {type: type,\r\n")
		.append(
		"					  get: function(key) {\r\n"+
		"							   var result = object.getItem(key);\r\n"+
		"							   if (result===null) return;\r\n"+
		"							   return result;\r\n"+
		"						   },\r\n"+
		"					  put: function(key, value) {\r\n"+
		"							   object.setItem(key, value);\r\n"+
		"						   },\r\n"+
		"					  remove: function(key) {\r\n"+
		"								  object.removeItem(key);\r\n"+
		"							  }\r\n"+
		"					 };\r\n"+
		"	return window.kvStore;\r\n"+
		"}\r\n"+
		"\r\n"+
		"function buildUDStore(link) {\r\n"+
		"	window.kvStore = {type: 'userData',\r\n"+
		"					  get: function(key) {\r\n"+
		"							   link.load(key);\r\n"+
		"							   return link.getAttribute('d');\r\n"+
		"						   },\r\n"+
		"					  put: function(key, value) {\r\n"+
		"							   link.setAttribute('d', value);\r\n"+
		"							   link.save(key);\r\n"+
		"						   },\r\n"+
		"					  remove: function(key) {\r\n"+
		"								  link.removeAttribute('d');\r\n"+
		"								  link.save(key);\r\n"+
		"							  }\r\n"+
		"					 };\r\n"+
		"	return window.kvStore;\r\n"+
		"}\r\n"+
		"\r\n"+
		"function escapeHtml(text) {\r\n"+
		"	if (text==null) return text;\r\n"+
		"	return String(text).replace(/&/g, '&amp;').replace(/</g, '&lt;').replace(/>/g, '&gt;')\r\n"+
		"					   .replace(/\"/g, '&quot;').replace(/'/g, '&#39;');\r\n"+
		"}\r\n"+
		"\r\n"+
		"function getCookie(key) {\r\n"+
		"	try {\r\n"+
		"		var start = document.cookie.indexOf(key+'=');\r\n"+
		"		if (start<0) return;\r\n"+
		"		start += key.length+1;\r\n"+
		"		var end = document.cookie.indexOf(\";\", start);\r\n"+
		"		if (end<0) end = document.cookie.length;\r\n"+
		"		return unescape(document.cookie.substring(start, end));\r\n"+
		"	} catch (e) {}\r\n"+
		"}").toString().intern());
}
